package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class DecoderInitError extends Exception {
    public String diagnosticInfo;
}
