package unnamed;

/**
 * Posted on the main handler when the camera device reports an error (CameraDevice.StateCallback
 * error code): the error callback receives it as an exception that names the code.
 */
public final class ErrorNotifier implements Runnable {
    public final Transformer callback;
    public final int cameraError;
    public final int step;

    public ErrorNotifier(Transformer callback, int cameraError, int step) {
        this.callback = callback;
        this.cameraError = cameraError;
        this.step = step;
    }

    @Override
    public void run() {
        callback.apply(new IllegalStateException("Camera device error " + cameraError));
    }
}
