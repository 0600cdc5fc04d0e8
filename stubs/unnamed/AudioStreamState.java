package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX AudioStreamImpl: started/released flags, callbacks and the AudioRecord. */
public class AudioStreamState {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public AudioStreamCallback callback;
    public AudioStreamRouteCallback routeCallback;
    public AudioRouteListener routeListener;
    public AudioDeviceObject track = new AudioDeviceObject();

    /** checkNotReleasedOrThrow. */
    public void reset() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
