/*
 * Two constructors feed one run: the first takes a ready Throwable, the second builds an
 * IllegalStateException from a camera error code, e.g. code 4 gives "Camera device error 4". run
 * only passes error to the callback.
 */
package unnamed;

/**
 * Posted on the main handler when a video-note step fails: hands the error to the session's error
 * callback. The step says which one failed (9 camera device error, 10 open, 13 startRecording,
 * 14 capture session); a camera device error code becomes an exception that names the code.
 */
public final class FailureTask implements Runnable {
    public final Transformer callback;
    public final int step;
    public final Throwable error;

    public FailureTask(Transformer callback, int step, Throwable error) {
        this.callback = callback;
        this.step = step;
        this.error = error;
    }

    /**
     * The argument order differs from the other constructor: here the camera code comes before the
     * step.
     */
    public FailureTask(Transformer callback, int cameraError, int step) {
        this(callback, step, new IllegalStateException("Camera device error " + cameraError));
    }

    @Override
    public void run() {
        callback.apply(error);
    }
}
