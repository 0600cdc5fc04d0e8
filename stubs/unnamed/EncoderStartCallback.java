package unnamed;

/** Stand-in for CameraX Recorder's audio error consumer (owner, kind, completer). */
public class EncoderStartCallback {
    public EncoderStartCallback(RecorderState owner, int kind, ResultFuture completer) {
    }
}
