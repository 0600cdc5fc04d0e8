/*
 * Runs off the main thread and tries to start a recording. The outcome is posted back through the
 * main handler, so the channel result is always answered on the main thread.
 */
package unnamed;

import android.content.Context;

/**
 * voice_recorder start, run on AudioSessionManager.executor: starts recording to path (through
 * a headset or Bluetooth microphone when headset is set and one is there) and answers null on
 * the main thread, or error "record_failed".
 */
public final class AudioStartTask implements Runnable {
    public final Context context;
    public final String path;
    public final boolean headset;
    public final MethodResultWrapper result;
    public final int kind;

    public AudioStartTask(Context context, String path, boolean headset, MethodResultWrapper result, int kind) {
        this.context = context;
        this.path = path;
        this.headset = headset;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Exception failure = null;
        try {
            // A missing path becomes an exception, so it takes the same error path and answer as a
            // start that fails.
            if (path == null) {
                throw new IllegalArgumentException("path is required");
            }
            AudioSessionManager.startAudioSession(context, path, headset);
        } catch (Exception e) {
            failure = e;
        }
        // This effectively final copy lets the posted Runnable capture whichever outcome was
        // recorded.
        final Exception error = failure;
        AudioSessionManager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    result.success(null);
                } else {
                    result.error("record_failed", error.getMessage(), null);
                }
            }
        });
    }
}
