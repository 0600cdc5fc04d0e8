package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for kotlinx Dispatchers.Default as an Executor. */
public final class Executors2 {
    /**
     * Unbounded, unlike Dispatchers.Default, whose threads are capped by CPU count.
     */
    public static final Executor DEFAULT = Executors.newCachedThreadPool();

    private Executors2() {
    }
}
