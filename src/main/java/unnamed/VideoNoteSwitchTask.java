package unnamed;

import android.util.Log;

/**
 * video_note switchCamera, run on the session's GL thread: the open camera and its capture session
 * are closed and the camera facing the other way is opened on the same texture; the success or the
 * failure callback answers on the main thread.
 */
public final class VideoNoteSwitchTask implements Runnable {
    public final VideoNoteRecorder session;
    public final Transformer onFailure;
    public final SuccessListener onSuccess;
    public final int kind;

    public VideoNoteSwitchTask(VideoNoteRecorder session, Transformer onFailure, SuccessListener onSuccess, int kind) {
        this.session = session;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean wantsFront = !session.frontFacing;
        VideoNoteSessionTask.closeCamera(session);
        try {
            session.openCamera(wantsFront, onSuccess, onFailure);
        } catch (Exception e) {
            Log.e("VideoNoteRecorder", "switchCamera failed", e);
            session.mainHandler.post(new FailureTask(onFailure, 10, e));
        }
    }
}
