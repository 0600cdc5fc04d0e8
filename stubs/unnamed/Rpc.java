package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for cloud-messaging Rpc (b context, c metadata; send). */
public class Rpc {
    public Context b;
    public Metadata c = new Metadata();

    public PendingTaskImpl send(Bundle data) {
        // Always fails with SERVICE_NOT_AVAILABLE, while the real Rpc sends the bundle to Google
        // Play services.
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** cloud-messaging Metadata: f gmsVersionCode, e iid implementation type. */
    public static class Metadata {
        public int f() {
            return 0;
        }

        public int e() {
            return 0;
        }
    }
}
