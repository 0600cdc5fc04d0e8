package unnamed;

/** Stand-in for CameraX ImageCaptureException. */
public class CaptureFailure extends Exception {
    public final int imageCaptureError;

    public CaptureFailure(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
