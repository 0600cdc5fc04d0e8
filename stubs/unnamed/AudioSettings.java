package unnamed;

/** Stand-in for CameraX AudioSettings (AutoValue). */
public class AudioSettings {
    /**
     * All arguments are ignored, whereas CameraX's AudioSettings keeps them as its values.
     */
    public AudioSettings(int audioSource, int captureSampleRate, int encodeSampleRate, int channelCount, int audioFormat) {
    }
}
