/*
 * Receives the outcome of configuring the camera's capture session and passes it on. On success,
 * the session is stored in the recorder before its repeating request starts. On failure, an
 * exception is wrapped in a FailureTask. Both callbacks reach their listeners only through the
 * recorder's main handler.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Capture-session callback of the video-note recorder. Once the session is configured it is kept,
 * the repeating preview request starts and the success callback runs on the main handler; a failed
 * configuration goes to the error callback.
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final VideoNoteRecorder recorder;
    public final SuccessListener onReady;
    public final Transformer onError;

    public CaptureSessionCallback(VideoNoteRecorder recorder, SuccessListener onReady, Transformer onError) {
        this.recorder = recorder;
        this.onReady = onReady;
        this.onError = onError;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // The session is stored first so that updateRepeatingRequest, called next, finds it on the
        // recorder.
        recorder.captureSession = session;
        recorder.updateRepeatingRequest();
        final SuccessListener ready = onReady;
        // Posting moves the ready callback off the camera's callback thread onto the thread of the
        // recorder's main handler.
        recorder.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready.result();
            }
        });
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        recorder.mainHandler.post(new FailureTask(onError, 14, new IllegalStateException("Capture session configuration failed")));
    }
}
