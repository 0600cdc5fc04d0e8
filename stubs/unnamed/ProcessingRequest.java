package unnamed;

/** Stand-in for CameraX ProcessingRequest: its id and capture state. */
public class ProcessingRequest {
    public int requestId;
    public CaptureState state = new CaptureState();
}
