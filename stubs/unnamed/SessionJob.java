package unnamed;

/** Stand-in for the Kotlin suspend lambda (owner, continuation, kind) that SwitchRunnable 11 launches. */
public class SessionJob implements Runnable {
    public final Object owner;
    public final Object continuation;
    public final int kind;

    public SessionJob(Object owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
