package unnamed;

/**
 * Posted on the main handler when a video-note step fails: hands the error to the session's error
 * callback. The step says which one failed (10 open, 13 startRecording, 14 capture session).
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

    @Override
    public void run() {
        callback.apply(error);
    }
}
