package unnamed;

/** video_note stopRecording answer: the finished file's path, or the error that stopped it. */
public final class VideoNoteStopAnswer implements Transformer {
    public final int kind;
    public final MethodResultWrapper result;

    public VideoNoteStopAnswer(int kind, MethodResultWrapper result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Throwable) {
            result.error("stop_failed", ((Throwable) value).getMessage(), null);
        } else {
            result.success(value);
        }
        return null;
    }
}
