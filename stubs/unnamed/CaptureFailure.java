package unnamed;

/** Stand-in for CameraX ImageCaptureException. */
public class CaptureFailure extends Exception {
    /**
     * The error code is dropped here, whereas CameraX keeps it.
     */
    public CaptureFailure(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
    }
}
