package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for CameraX Recorder: its audio source, sequential executor and setup future. */
public class RecorderState {
    public AudioRecordingState recordingState;
    public Executor sequentialExecutor;
    public ListenableFuture setupFuture;
    public Executor executor;
    public Executor cameraExecutor;
    public Object config;
    public Object capabilities;
    public VideoEncoderSessionState encoderSession;
    public EncoderSettings encoderConfig;
    public boolean persistentRecordingInProgress;
    public boolean persistentRecording;

    /** getObservableData(mMediaSpec): the current media spec. */
    public static Object getConfig(Object config) {
        return config;
    }

    public boolean hasPersistentRecording() {
        return persistentRecording;
    }
}
