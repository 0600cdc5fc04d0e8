/*
 * Runs one task and turns its outcome into a single reply on the wrapped result.
 */
package unnamed;

/**
 * Runs one video_join or video_frames task on the worker thread and answers its call: the task's
 * value on success, or "<method>_failed" ("stream_failed" for video_frames' streams, made without
 * the call) with the exception's message when it throws.
 */
public final class MediaTaskRunnable implements Runnable {
    public final int kind;
    public final MethodResultWrapper result;
    public final SuccessListener task;
    public final MethodCall call;

    public MediaTaskRunnable(MethodResultWrapper result, SuccessListener task, MethodCall call, int kind) {
        this.kind = kind;
        this.result = result;
        this.task = task;
        this.call = call;
    }

    /**
     * Leaves call null, which selects the "stream_failed" error code.
     */
    public MediaTaskRunnable(SuccessListener task, int kind, MethodResultWrapper result) {
        this(result, task, null, kind);
    }

    @Override
    public void run() {
        Object value;
        // Only Exceptions become error replies; an Error thrown by the task propagates out of run.
        try {
            value = this.task.result();
        } catch (Exception e) {
            // With call set, the code is the method name plus "_failed"; the message may be null.
            this.result.error(this.call == null ? "stream_failed" : this.call.method + "_failed", e.getMessage(), null);
            return;
        }
        // success is called outside the try, so an exception it throws is not turned into a
        // second, error reply.
        this.result.success(value);
    }
}
