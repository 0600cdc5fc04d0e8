package unnamed;

/** Stand-in for CameraX CaptureNode capture callback lambda. */
public class tu extends CameraCaptureCallback {
    public tu(int mode, Object owner) {
    }
}
