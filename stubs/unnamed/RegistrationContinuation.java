package unnamed;

import java.util.concurrent.ExecutorService;

/** Stand-in for firebase-messaging registration continuations (modes 0 and 1). */
public class RegistrationContinuation implements TaskContinuation {
    public final Object client;
    public final ExecutorService executor;
    public final int mode;

    public RegistrationContinuation(Object client, ExecutorService executor, int mode) {
        this.client = client;
        this.executor = executor;
        this.mode = mode;
    }

    @Override
    public Object then(PendingTask task) {
        return task;
    }
}
