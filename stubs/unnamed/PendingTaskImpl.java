package unnamed;

import com.google.common.base.Preconditions;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Stand-in for gms Task implementation (continueWith, continueWithTask). */
public class PendingTaskImpl extends PendingTask {
    public Object result;
    public Exception exception;
    public final Object lock = new Object();
    public final TaskListenerQueue listenerQueue = new TaskListenerQueue();
    public boolean complete;
    public boolean canceled;

    /** A task that a TaskCompleter completes later. */
    public PendingTaskImpl() {
    }

    public PendingTaskImpl(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
    }

    public final void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception e) {
        Preconditions.checkNotNull(e, "Exception must not be null");
        if (!trySet(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        return trySet(value, null, false);
    }

    public final boolean trySetCanceled() {
        return trySet(null, null, true);
    }

    /** The first completion wins; listeners are flushed outside the lock. */
    private boolean trySet(Object value, Exception e, boolean cancel) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
        }
        listenerQueue.flush(this);
        return true;
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public PendingTaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listenerQueue.add(executor, listener, this);
        return this;
    }

    @Override
    public PendingTaskImpl addOnCompleteListener(CompleteListener listener) {
        listenerQueue.add(TaskListenerQueue.MAIN_THREAD, listener, this);
        return this;
    }

    @Override
    public PendingTaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.add(executor, listener, this);
        return this;
    }

    @Override
    public PendingTaskImpl addOnCompleteListener(Executor executor, CompleteListener listener) {
        listenerQueue.add(executor, listener, this);
        return this;
    }

    @Override
    public PendingTaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        listenerQueue.add(executor, listener, this);
        return this;
    }

    /**
     * Here the executor and continuation are ignored and this same task comes back, unlike gms,
     * where continueWith returns a new task that runs the continuation once this one completes.
     */
    public PendingTaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        return this;
    }

    /**
     * Returns this task without running the continuation, unlike gms, where continueWithTask
     * returns a new task that follows the continuation's task.
     */
    public PendingTaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        return this;
    }
}
