/*
 * One thread for all analyze calls, so they run one at a time in the order submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The photo_quality channel's worker thread. */
public final class PhotoQualitySupport {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PhotoQualitySupport() {
    }
}
