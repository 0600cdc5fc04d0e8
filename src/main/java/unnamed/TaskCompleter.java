package unnamed;

import java.util.Objects;

public final class TaskCompleter {
    public final Task2 taskSource = new Task2();

    public TaskCompleter() {
    }

    /**
     * Completion of the source's task is forwarded to this completer through a CompleteForwarder.
     * The listener runs on DirectExecutor.
     */
    public TaskCompleter(final PendingSource taskCompletionSource) {
        final CompleteForwarder forwarder = new CompleteForwarder(this);
        taskCompletionSource.getClass();
        final CompleteForwarder listener = new CompleteForwarder();
        listener.delegate = forwarder;
        Objects.requireNonNull(taskCompletionSource);
        taskCompletionSource.task.addListener(DirectExecutor.executor, listener);
    }

    public final void setException(final Exception e) {
        this.taskSource.setException(e);
    }

    public final void setResult(final Object value) {
        this.taskSource.setResult(value);
    }

    /**
     * The complete flag is checked and set under the lock, so only the first completion wins.
     * Listeners are flushed outside the lock. Returns false if the task was already complete, and
     * rejects a null exception.
     */
    public final boolean trySetException(final Exception exception) {
        final Task2 task = this.taskSource;
        task.getClass();
        Guards.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    /**
     * Whether this call completed the task is not reported.
     */
    public final void trySetResult(final Object o) {
        this.taskSource.trySetResult(o);
    }
}
