package unnamed;

import java.util.ArrayList;

/** Stand-in for CameraX Api29Impl's AudioRecord recording-callback (un)registration. */
public final class AudioDeviceRouting {
    public static final ArrayList<Object> registered = new ArrayList<>();

    private AudioDeviceRouting() {
    }

    public static void addListener(AudioDeviceObject track, AudioStreamRouteCallback executor, AudioRouteListener listener) {
        // Only records the listener: track and executor are ignored, so no AudioRecord callback is
        // registered.
        registered.add(listener);
    }

    public static void removeListener(AudioDeviceObject track, AudioRouteListener listener) {
        registered.remove(listener);
    }
}
