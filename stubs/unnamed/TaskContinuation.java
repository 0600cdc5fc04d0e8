package unnamed;

/** Stand-in for gms Continuation: then(task). */
public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
