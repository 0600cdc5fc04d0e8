package unnamed;

/** Stand-in for a CameraX capture error. */
public class CaptureError extends Exception {
}
