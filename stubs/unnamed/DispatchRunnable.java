package unnamed;

/** Stand-in for the media3 lambda (adapter, kind, action) that runs an action under the callback lock. */
public class DispatchRunnable implements Runnable {
    public final PendingAction action;

    public DispatchRunnable(Object adapter, int kind, PendingAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
