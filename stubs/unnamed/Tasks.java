package unnamed;

/** Stand-in for gms Tasks (forException, forResult). */
public final class Tasks {
    public static PendingTaskImpl forException(Exception e) {
        return new PendingTaskImpl(null, e);
    }

    /** Tasks.await: the app's tasks are complete when made, so this answers at once. */
    public static Object await(PendingTaskImpl task) throws java.util.concurrent.ExecutionException {
        // Unlike gms, no main-thread check, no wait, no cancellation exception.
        if (task.exception != null) {
            throw new java.util.concurrent.ExecutionException(task.exception);
        }
        return task.result;
    }

    public static PendingTaskImpl forResult(Object result) {
        return new PendingTaskImpl(result, null);
    }
}
