package unnamed;

/** Stand-in for CameraX CameraCaptureCallback. */
public class CameraCaptureCallback {
}
