/*
 * Holds one recording, built when recording starts; all fields are final, so a new recording needs
 * a new instance. startNanos is the shared zero point for both encoders' timestamps, and
 * rotationHint keeps the rotation taken at start.
 */
package unnamed;

import android.opengl.EGLSurface;

/**
 * A running video-note recording: the output file, the video and audio encoders, the muxer they
 * share, the EGL surface on the video encoder's input, the start time that both encoders measure
 * from, and the rotation recorded at start.
 */
public final class FlashController {
    public final String path;
    public final CodecWrapper codecWrapper;
    public final AacEncoder audioEncoder;
    public final AudioTrackState muxer;
    public final EGLSurface recordSurface;
    public final long startNanos;
    public final int rotationHint;

    public FlashController(String path, CodecWrapper codecWrapper, AacEncoder audioEncoder, AudioTrackState muxer, EGLSurface recordSurface, long startNanos, int rotationHint) {
        this.path = path;
        this.codecWrapper = codecWrapper;
        this.audioEncoder = audioEncoder;
        this.muxer = muxer;
        this.recordSurface = recordSurface;
        this.startNanos = startNanos;
        this.rotationHint = rotationHint;
    }
}
