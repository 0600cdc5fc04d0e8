package unnamed;

/** Stand-in for CameraX Recorder.RecordingRecord. */
public class RecordingRequest {
}
