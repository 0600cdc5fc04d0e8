/*
 * One shared single-thread executor, so encode jobs run one at a time in the order they are
 * submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** sticker_webp's worker thread. */
public final class EncodeWorker {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private EncodeWorker() {
    }
}
