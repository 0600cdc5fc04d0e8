package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class FileSourceError extends java.io.IOException {
}
