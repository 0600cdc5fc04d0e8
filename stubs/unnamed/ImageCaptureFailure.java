package unnamed;

/** Stand-in for CameraX's ImageCaptureException: a message, CameraX's error code and the cause. */
public class ImageCaptureFailure extends Exception {
    public final int imageCaptureError;

    public ImageCaptureFailure(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
