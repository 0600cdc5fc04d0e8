package unnamed;

/** Stand-in for firebase-messaging GmsRpc response continuation. */
public class cd1 implements TaskContinuation {
    public final int mode;
    public final GmsRpc rpc;

    public cd1(int mode, GmsRpc rpc) {
        this.mode = mode;
        this.rpc = rpc;
    }

    @Override
    public Object then(PendingTask task) {
        return task;
    }
}
