/*
 * Static state for the music library: the activity that receives the permission answer, the reply
 * waiting for it, and a single worker thread. The fields are static, so each holds one value for
 * the whole process.
 */
package unnamed;

import com.mitedex.client.AppActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The music_library state: the activity that asks for the audio permission (request 4716), the
 * call waiting for its answer, and the executor that reads the library.
 */
public final class MediaLibraryState {
    public static AppActivity activity;
    public static MethodResultWrapper pendingResult;
    /**
     * Single thread, so library reads run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MediaLibraryState() {
    }
}
