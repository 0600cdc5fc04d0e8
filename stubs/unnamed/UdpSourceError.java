package unnamed;

/** Stand-in for a media3 playback failure cause. */
public class UdpSourceError extends java.io.IOException {
}
