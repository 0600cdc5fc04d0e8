package unnamed;

import android.os.Bundle;

/** Stand-in for cloud-messaging two-way request. */
public class zm5 {
    public final int id;
    public final int what;
    public final Bundle data;

    public zm5(int id, int what, Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
    }
}
