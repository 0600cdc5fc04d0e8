package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for datatransport DefaultScheduler. */
public class ek0 {
    public ek0(Executor executor, j32 backendRegistry, WorkScheduler workScheduler, kv2 eventStore, kv2 guard) {
    }
}
