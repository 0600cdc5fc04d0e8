package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class ContentTypeError extends java.io.IOException {
}
