package unnamed;

/** Stand-in for a CameraX capture error. */
public class CaptureError extends Exception {
    public CaptureError(String message) {
        super(message);
    }
}
