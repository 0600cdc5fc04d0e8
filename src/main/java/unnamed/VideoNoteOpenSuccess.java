package unnamed;

/**
 * video_note "open" success: once the camera session runs, answers with the id of the Flutter
 * texture that shows the preview.
 */
public final class VideoNoteOpenSuccess implements SuccessListener {
    public final MethodResultWrapper result;
    public final SurfaceTextureState entry;
    public final VideoNoteRecorder session;
    public final int kind;

    public VideoNoteOpenSuccess(MethodResultWrapper result, SurfaceTextureState entry, VideoNoteRecorder session, int kind) {
        this.result = result;
        this.entry = entry;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object result() {
        result.success(entry.id);
        return null;
    }
}
