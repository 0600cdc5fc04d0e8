package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * gms Task's listener queue: a listener added to a PendingTaskImpl waits here until the task is
 * complete, then runs once on its executor with the outcome it listens for.
 */
public final class TaskListenerQueue {
    /** gms TaskExecutors.MAIN_THREAD: posts to the main looper. */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();

    public void add(Executor executor, Object listener, PendingTaskImpl task) {
        synchronized (pending) {
            pending.add(new Object[]{executor, listener});
        }
        if (task.isComplete()) {
            flush(task);
        }
    }

    public void flush(PendingTaskImpl task) {
        while (true) {
            Object[] entry;
            synchronized (pending) {
                entry = pending.poll();
            }
            if (entry == null) {
                return;
            }
            Object listener = entry[1];
            ((Executor) entry[0]).execute(() -> deliver(task, listener));
        }
    }

    private static void deliver(PendingTaskImpl task, Object listener) {
        if (listener instanceof CompleteListener) {
            ((CompleteListener) listener).onComplete(task);
        } else if (task.canceled) {
            if (listener instanceof OnCanceledListener) {
                ((OnCanceledListener) listener).onCanceled();
            }
        } else if (task.exception != null) {
            if (listener instanceof OnFailureListener) {
                ((OnFailureListener) listener).onFailure(task.exception);
            }
        } else if (listener instanceof OnSuccessListener) {
            ((OnSuccessListener) listener).onSuccess(task.result);
        }
    }
}
