package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class AudioSinkWriteError extends Exception {
    public int errorCode;
}
