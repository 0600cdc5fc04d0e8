package unnamed;

/** Stand-in for CameraX's ImageCaptureException: a message, CameraX's error code and the cause. */
public class ImageCaptureFailure extends Exception {
    /**
     * The error code is dropped; CameraX's exception keeps it.
     */
    public ImageCaptureFailure(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
    }
}
