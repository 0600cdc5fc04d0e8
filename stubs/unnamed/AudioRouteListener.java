package unnamed;

/** Stand-in for CameraX AudioStreamImpl's AudioRecordingCallback (API 29). */
public class AudioRouteListener {
    public AudioRouteListener(AudioStreamState state) {
    }
}
