package unnamed;

import android.os.Bundle;

/** Stand-in for cloud-messaging two-way request. */
public class TwoWayRequest {
    /**
     * Keeps none of its arguments.
     */
    public TwoWayRequest(int id, int what, Bundle data, int flags) {
    }
}
