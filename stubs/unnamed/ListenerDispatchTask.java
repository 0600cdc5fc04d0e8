package unnamed;

/** Stand-in for the CameraX lambda (observer, kind, state) that hands the current state to an observer. */
public class ListenerDispatchTask implements Runnable {
    public ListenerDispatchTask(Preference2 observer, int kind, Dispatcher state) {
    }

    @Override
    public void run() {
    }
}
