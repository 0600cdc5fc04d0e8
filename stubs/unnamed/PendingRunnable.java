package unnamed;

/** Stand-in for an unidentified holder of a task that runs once. */
public class PendingRunnable {
    public Runnable pendingTask;
}
