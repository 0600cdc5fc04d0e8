package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.opengl.EGL14;
import android.util.Log;

/**
 * video_note session work on its GL thread: mode 0 re-issues the repeating request (torch), mode 1
 * releases the session (a running recording is finished, then the camera, its texture, the EGL
 * state and the GL thread).
 */
public final class VideoNoteSessionTask implements Runnable {
    public final VideoNoteRecorder session;
    public final int mode;

    public VideoNoteSessionTask(VideoNoteRecorder session, int mode) {
        this.session = session;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            session.updateRepeatingRequest();
            return;
        }
        FlashController recording = session.flashController;
        session.flashController = null;
        if (recording != null) {
            try {
                VideoNoteStopTask.finish(session, recording);
            } catch (Exception e) {
                Log.e("VideoNoteRecorder", "finishing the recording on release failed", e);
            }
        }
        closeCamera(session);
        if (session.previewSurface != null) {
            session.previewSurface.release();
            session.previewSurface = null;
        }
        if (session.cameraTexture != null) {
            session.cameraTexture.release();
            session.cameraTexture = null;
        }
        EglCore egl = session.backend;
        session.backend = null;
        if (egl != null) {
            if (session.eglSurface != null) {
                EGL14.eglDestroySurface(egl.display, session.eglSurface);
                session.eglSurface = null;
            }
            egl.release();
        }
        session.glThread.quitSafely();
    }

    /** Closes the capture session, then the camera device (also before switchCamera, VideoNoteSwitchTask). */
    static void closeCamera(VideoNoteRecorder session) {
        CameraCaptureSession captureSession = session.captureSession;
        session.captureSession = null;
        if (captureSession != null) {
            captureSession.close();
        }
        CameraDevice device = session.cameraDevice;
        session.cameraDevice = null;
        if (device != null) {
            device.close();
        }
    }
}
