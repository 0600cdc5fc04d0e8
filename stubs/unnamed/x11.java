package unnamed;

import android.content.Context;

/** Stand-in for FirebaseApp (a() checkNotDeleted, field a context). */
public class x11 {
    public Context a;

    public void a() {
    }
}
