package unnamed;

/** Stand-in for CameraX EncoderImpl.MediaCodecCallback: its encoder. */
public class EncoderCallbackDispatcher {
    public Callback2 callback;
}
