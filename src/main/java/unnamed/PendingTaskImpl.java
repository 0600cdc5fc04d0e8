package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for gms Task implementation (continueWith, continueWithTask) (in src: it names app-side types). */
public class PendingTaskImpl {
    public final Object result;
    public final Exception exception;

    public PendingTaskImpl(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public PendingTaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        return this;
    }

    public PendingTaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        return this;
    }
}
