package unnamed;

/**
 * gms CancellationToken as the tasks library implements it: its task succeeds when cancellation is
 * requested, so a listener on the task hears of the request.
 */
public final class PendingSource {
    public final PendingTaskImpl task = new PendingTaskImpl();
}
