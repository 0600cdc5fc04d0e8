package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class HttpStatusError extends java.io.IOException {
    public int responseCode;
}
