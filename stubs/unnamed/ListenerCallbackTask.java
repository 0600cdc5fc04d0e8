package unnamed;

/** Stand-in for the CameraX method reference (callback, kind) posted to the callback executor. */
public class ListenerCallbackTask implements Runnable {
    public ListenerCallbackTask(ImageLabelCallback callback, int kind) {
    }

    @Override
    public void run() {
    }
}
