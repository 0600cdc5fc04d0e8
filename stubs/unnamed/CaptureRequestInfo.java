package unnamed;

/** Stand-in for CameraX ProcessingRequest (requestId). */
public class CaptureRequestInfo {
    public int requestId;
}
