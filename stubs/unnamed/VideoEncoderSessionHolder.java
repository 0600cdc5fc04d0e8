package unnamed;

/** Stand-in for CameraX Recorder.SetupVideoTask: its recorder. */
public class VideoEncoderSessionHolder {
    public RecorderState recorder;
}
