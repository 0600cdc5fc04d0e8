package unnamed;

/** Stand-in for CameraX Recorder's audio error consumer (owner, kind, completer). */
public class EncoderStartCallback {
    public final RecorderState owner;
    public final int kind;
    public final ResultFuture completer;

    public EncoderStartCallback(RecorderState owner, int kind, ResultFuture completer) {
        this.owner = owner;
        this.kind = kind;
        this.completer = completer;
    }
}
