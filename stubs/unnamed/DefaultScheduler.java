package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for datatransport DefaultScheduler. */
public class DefaultScheduler {
    /**
     * Keeps none of its arguments, while datatransport's DefaultScheduler stores them.
     */
    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, SqliteEventStore eventStore, SqliteEventStore guard) {
    }
}
