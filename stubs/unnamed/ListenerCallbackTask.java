package unnamed;

/** Stand-in for the CameraX method reference (callback, kind) posted to the callback executor. */
public class ListenerCallbackTask implements Runnable {
    public final ImageLabelCallback callback;
    public final int kind;

    public ListenerCallbackTask(ImageLabelCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
