package unnamed;

/** Stand-in for CameraX TakePictureRequest capture flags. */
public class CaptureState {
    public boolean started;
    public boolean captured;
}
