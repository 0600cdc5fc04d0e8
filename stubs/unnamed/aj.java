package unnamed;

/** Stand-in for CameraX AudioSettings (AutoValue). */
public class aj {
    public aj(int audioSource, int captureSampleRate, int encodeSampleRate, int channelCount, int audioFormat) {
    }
}
