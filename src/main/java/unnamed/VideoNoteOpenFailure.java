package unnamed;

import android.util.Log;

/**
 * video_note "open" failure (runs on the main thread): the session is released and the handler's
 * slots cleared, so a later "open" can start again; then the open call is answered with the
 * error. A failure after the open was already answered only cleans up.
 */
public final class VideoNoteOpenFailure implements Transformer {
    public final SurfaceTextureState entry;
    public final CameraLocationHandler handler;
    public final MethodResultWrapper result;
    public final int kind;
    private boolean answered;

    public VideoNoteOpenFailure(SurfaceTextureState entry, CameraLocationHandler handler, MethodResultWrapper result, int kind) {
        this.entry = entry;
        this.handler = handler;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        Log.e("VideoNoteRecorder", "video note session failed", error);
        if (handler.extra == entry) {
            Object session = handler.queue;
            if (session instanceof VideoNoteRecorder) {
                VideoNoteRecorder recorder = (VideoNoteRecorder) session;
                recorder.listener.disable();
                recorder.glHandler.post(new VideoNoteSessionTask(recorder, 1));
            }
            handler.queue = null;
            handler.extra = null;
            entry.release();
        }
        if (!answered) {
            answered = true;
            try {
                result.error("camera_error", error == null ? null : error.getMessage(), null);
            } catch (IllegalStateException alreadyAnswered) {
                // The open call was answered with success before the session failed.
            }
        }
        return null;
    }
}
