package unnamed;

import android.os.Bundle;

/** Stand-in for cloud-messaging two-way request. */
public class zm5 {
    public zm5(int id, int what, Bundle data, int flags) {
    }
}
