package unnamed;

/** Stand-in for gms Continuation: then(task) (in src: it names app-side types). */
public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
