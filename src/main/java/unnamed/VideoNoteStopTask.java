package unnamed;

import android.opengl.EGL14;
import android.util.Log;

/**
 * video_note stopRecording, run on the session's GL thread: frames stop going to the recording,
 * the torch follows, the audio thread ends its stream, the video encoder is flushed and released,
 * the muxer writes the file, and the callback gets the path (or the error) on the main thread.
 */
public final class VideoNoteStopTask implements Runnable {
    public final VideoNoteRecorder session;
    public final int kind;
    public final Transformer callback;

    public VideoNoteStopTask(VideoNoteRecorder session, int kind, Transformer callback) {
        this.session = session;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        FlashController recording = session.flashController;
        if (recording == null) {
            session.mainHandler.post(new FailureTask(callback, kind, new IllegalStateException("Not recording")));
            return;
        }
        session.flashController = null;
        session.updateRepeatingRequest();
        try {
            finish(session, recording);
        } catch (Exception e) {
            Log.e("VideoNoteRecorder", "stopRecording failed", e);
            session.mainHandler.post(new FailureTask(callback, kind, e));
            return;
        }
        final String path = recording.path;
        session.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.apply(path);
            }
        });
    }

    /** Ends a recording that no longer receives frames and writes its file. */
    static void finish(VideoNoteRecorder session, FlashController recording) throws InterruptedException {
        AacEncoder audio = recording.audioEncoder;
        audio.running = false;
        Thread audioThread = audio.encoderThread;
        if (audioThread != null) {
            audioThread.join();
        }
        CodecWrapper video = recording.codecWrapper;
        try {
            video.drainEncoder(true);
        } finally {
            // The file is written even when flushing or releasing the video encoder fails.
            try {
                video.release();
            } finally {
                EglCore egl = session.backend;
                if (egl != null && recording.recordSurface != null) {
                    if (session.eglSurface != null) {
                        egl.makeCurrent(session.eglSurface);
                    }
                    EGL14.eglDestroySurface(egl.display, recording.recordSurface);
                }
                recording.muxer.finish();
            }
        }
    }
}
