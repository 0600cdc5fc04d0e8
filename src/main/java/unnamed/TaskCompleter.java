/*
 * Lets a producer finish one PendingTaskImpl with a result or an exception. trySetException
 * reports whether this call did the completing, while the other setters delegate to the task.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Objects;

public final class TaskCompleter {
    public final PendingTaskImpl taskSource = new PendingTaskImpl();

    public TaskCompleter() {
    }

    /**
     * Completion of the source's task is forwarded to this completer through a CompleteForwarder.
     * The listener runs on the direct executor.
     */
    public TaskCompleter(final PendingSource taskCompletionSource) {
        // Two forwarders are made. The one bound to this completer becomes the delegate of the one
        // that is registered as the listener.
        final CompleteForwarder forwarder = new CompleteForwarder(this);
        taskCompletionSource.getClass();
        final CompleteForwarder listener = new CompleteForwarder();
        listener.delegate = forwarder;
        Objects.requireNonNull(taskCompletionSource);
        taskCompletionSource.task.addOnSuccessListener(MoreExecutors.directExecutor(), listener);
    }

    public final void setException(final Exception e) {
        this.taskSource.setException(e);
    }

    public final void setResult(final Object value) {
        this.taskSource.setResult(value);
    }

    public final boolean trySetException(final Exception exception) {
        final PendingTaskImpl task = this.taskSource;
        task.getClass();
        // A null exception is rejected here, before the lock is taken.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        // complete is tested and set under the task's lock, so only the first of competing calls
        // wins and later ones return false. Listeners are flushed after the lock is released.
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

    public final void trySetResult(final Object value) {
        this.taskSource.trySetResult(value);
    }
}
