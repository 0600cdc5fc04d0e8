package unnamed;

/** Stand-in for CameraX EncoderImpl.SurfaceInput (misnamed). */
public class MediaCodecWrapper {
}
