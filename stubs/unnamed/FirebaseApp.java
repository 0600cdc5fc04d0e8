package unnamed;

import android.content.Context;

/** Stand-in for FirebaseApp (a() checkNotDeleted, field a context). */
public class FirebaseApp {
    public Context a;

    public void a() {
    }
}
