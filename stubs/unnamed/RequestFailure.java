package unnamed;

/** Stand-in for CameraX TakePictureManager.CaptureError. */
public class RequestFailure {
    public final CaptureFailure failure;

    /**
     * requestId is dropped, while CameraX's CaptureError keeps it beside the exception.
     */
    public RequestFailure(int requestId, CaptureFailure failure) {
        this.failure = failure;
    }
}
