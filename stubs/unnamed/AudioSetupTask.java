package unnamed;

/** Stand-in for CameraX Recorder's audio setup step, run once the recorder setup is done. */
public class AudioSetupTask implements Runnable {
    public final RecorderState recorder;
    public final ResultFuture completer;

    public AudioSetupTask(RecorderState recorder, ResultFuture completer, EncoderStartCallback callback,
            RecordingRequest request, int kind) {
        this.recorder = recorder;
        this.completer = completer;
    }

    /** No audio encoder is set up here: the audio encoding future fails. */
    @Override
    public void run() {
        completer.setException(new IllegalStateException("Audio encoding is not available"));
    }
}
