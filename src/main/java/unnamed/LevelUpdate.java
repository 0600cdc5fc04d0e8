/*
 * Posts one level value to the current event sink.
 */
package unnamed;

/**
 * Sends one voice level (dBFS) to the voice_recorder_levels stream, if Dart listens. Runs on the
 * main thread.
 */
public final class LevelUpdate implements Runnable {
    public final double level;

    public LevelUpdate(double level) {
        this.level = level;
    }

    @Override
    public void run() {
        // The sink is read once into a local, so a listener cleared after the check is not
        // dereferenced.
        EventChannel.EventSink sink = AudioSessionManager.sessionListener;
        if (sink != null) {
            sink.success(level);
        }
    }
}
