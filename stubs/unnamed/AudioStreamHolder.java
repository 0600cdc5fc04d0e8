package unnamed;

/** Stand-in for CameraX BufferedAudioStream: its wrapped AudioStreamImpl state. */
public class AudioStreamHolder {
    public AudioStreamState state = new AudioStreamState();
}
