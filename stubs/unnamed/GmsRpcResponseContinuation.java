package unnamed;

/** Stand-in for firebase-messaging GmsRpc response continuation. */
public class GmsRpcResponseContinuation implements TaskContinuation {
    public final int mode;
    public final GmsRpc rpc;

    /**
     * Returns the task, not its result.
     */
    public GmsRpcResponseContinuation(int mode, GmsRpc rpc) {
        this.mode = mode;
        this.rpc = rpc;
    }

    @Override
    public Object then(PendingTask task) {
        return task;
    }
}
