package unnamed;

/** Stand-in for CameraX CaptureNode capture callback lambda. */
public class tu extends su {
    public tu(int mode, Object owner) {
    }
}
