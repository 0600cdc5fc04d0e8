package unnamed;

import android.os.Bundle;

/** Stand-in for cloud-messaging Rpc legacy-path continuation. */
public class RpcLegacyContinuation implements TaskContinuation {
    public final Rpc rpc;
    public final Bundle data;

    public RpcLegacyContinuation(Rpc rpc, Bundle data) {
        this.rpc = rpc;
        this.data = data;
    }

    @Override
    public Object then(PendingTask task) {
        return task;
    }
}
