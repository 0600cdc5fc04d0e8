package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class DrmSessionError extends java.io.IOException {
}
