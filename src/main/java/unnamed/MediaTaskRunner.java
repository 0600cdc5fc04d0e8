/*
 * Single-thread executor for media tasks, created when the class loads and never shut down here.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** video_join's worker: its tasks run one after another off the main thread. */
public final class MediaTaskRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MediaTaskRunner() {
    }
}
