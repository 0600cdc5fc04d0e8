package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class HttpSourceError extends java.io.IOException {
    public int type;
}
