package unnamed;

/** Stand-in for CameraX AudioStreamImpl's AudioRecordingCallback (API 29). */
public class AudioRouteListener {
    public final AudioStreamState state;

    public AudioRouteListener(AudioStreamState state) {
        this.state = state;
    }
}
