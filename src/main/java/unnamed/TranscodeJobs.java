/*
 * Static state: jobs is a concurrent map so entries can be added and removed from different
 * threads, and the single executor runs trims one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** video_transcode state: the running trims by job id and the one worker thread they run on. */
public final class TranscodeJobs {
    public static final ConcurrentHashMap<Integer, VideoTrimmer> jobs = new ConcurrentHashMap<>();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TranscodeJobs() {
    }
}
