/*
 * Static state: streams maps ids to open SessionStopper objects, and executor is a single thread,
 * so stream jobs run one at a time.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** video_frames state: the open streams by id, and the one thread their work runs on. */
public final class StreamChannel {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final ConcurrentHashMap<Object, SessionStopper> streams = new ConcurrentHashMap<>();

    private StreamChannel() {
    }
}
