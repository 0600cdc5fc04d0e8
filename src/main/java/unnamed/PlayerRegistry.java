package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * The audio_player channel's players by id, the main-thread handler they run on, and the sink of
 * audio_player_events while Dart listens (set by AudioPlayerStreamHandler).
 */
public final class PlayerRegistry {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps insertion order; the values are typed Object, so callers cast them to the player type
     * they stored.
     */
    public static final LinkedHashMap<Integer, Object> players = new LinkedHashMap<>();
    /**
     * Volatile, so a sink set or cleared on another thread is seen by the runnables posted to the
     * main thread.
     */
    public static volatile EventChannel.EventSink events;

    private PlayerRegistry() {
    }

    /** Sends one player event to Dart, on the main thread, if Dart listens. */
    static void send(final Object event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Read once into a local so the null check and the call see the same sink; an
                // event posted before Dart stopped listening is dropped, not queued.
                EventChannel.EventSink sink = events;
                if (sink != null) {
                    sink.success(event);
                }
            }
        });
    }
}
