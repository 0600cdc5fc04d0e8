package unnamed;

import android.util.Log;

/**
 * Result adapters of the video_note session calls: mode 4 answers switchCamera with success, mode
 * 5 answers it with the error, and mode 6 is the startRecording failure, which was already
 * answered with success, so it is only logged.
 */
public final class VideoNoteCallAnswer implements SuccessListener, Transformer {
    public final MethodResultWrapper result;
    public final int mode;

    public VideoNoteCallAnswer(MethodResultWrapper result, int mode) {
        this.result = result;
        this.mode = mode;
    }

    @Override
    public Object result() {
        result.success(null);
        return null;
    }

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        switch (mode) {
            case 5:
                try {
                    result.error("switch_failed", error == null ? null : error.getMessage(), null);
                } catch (IllegalStateException alreadyAnswered) {
                    // The camera failed after switchCamera was answered with success.
                    Log.e("VideoNoteRecorder", "camera failed after switchCamera was answered", error);
                }
                break;
            case 6:
                Log.e("VideoNoteRecorder", "recording failed after startRecording was answered", error);
                break;
            default:
                result.success(null);
                break;
        }
        return null;
    }
}
