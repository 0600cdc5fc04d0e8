package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a coroutine launch helper: runs the block on the given dispatcher. */
public final class Posters {
    private Posters() {
    }

    public static void post(Executor dispatcher, Runnable block) {
        dispatcher.execute(block);
    }
}
