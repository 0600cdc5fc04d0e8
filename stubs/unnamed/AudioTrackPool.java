package unnamed;

import java.util.concurrent.ExecutorService;

/** Stand-in for media3 AudioTrackAudioOutput's shared release executor and its user count. */
public final class AudioTrackPool {
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executorService;

    private AudioTrackPool() {
    }
}
