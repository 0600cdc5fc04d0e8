package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for datatransport DefaultScheduler. */
public class ek0 {
    public final Executor executor;
    public final j32 backendRegistry;
    public final WorkScheduler workScheduler;
    public final kv2 eventStore;
    public final kv2 guard;

    public ek0(Executor executor, j32 backendRegistry, WorkScheduler workScheduler, kv2 eventStore, kv2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
