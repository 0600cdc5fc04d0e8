package unnamed;

/** Stand-in for CameraX EncodeException (message, cause). */
public class LabelError extends Exception {
    public LabelError(String message, Throwable cause) {
        super(message, cause);
    }
}
