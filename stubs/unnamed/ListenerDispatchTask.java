package unnamed;

/** Stand-in for the CameraX lambda (observer, kind, state) that hands the current state to an observer. */
public class ListenerDispatchTask implements Runnable {
    public final Preference2 observer;
    public final int kind;
    public final Dispatcher state;

    public ListenerDispatchTask(Preference2 observer, int kind, Dispatcher state) {
        this.observer = observer;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
