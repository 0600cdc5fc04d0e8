package unnamed;

/**
 * Runs one video_frames task and answers the call with its value, or with "stream_failed" and
 * the exception's message when it throws.
 */
public final class StreamReplyTask implements Runnable {
    public final int kind;
    public final SuccessListener task;
    public final MethodResultWrapper result;

    public StreamReplyTask(SuccessListener task, int kind, MethodResultWrapper result) {
        this.kind = kind;
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = this.task.result();
        } catch (Exception e) {
            this.result.error("stream_failed", e.getMessage(), null);
            return;
        }
        this.result.success(value);
    }
}
