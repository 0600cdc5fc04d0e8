package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class MediaParseError extends java.io.IOException {
}
