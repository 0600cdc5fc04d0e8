package unnamed;

/** Stand-in for the Kotlin suspend lambda (owner, continuation, kind) that SwitchRunnable 11 launches. */
public class SessionJob implements Runnable {
    public SessionJob(Object owner, Object continuation, int kind) {
    }

    @Override
    public void run() {
    }
}
