package unnamed;

/** Stand-in for CameraX CameraCaptureCallbacks (createComboCallback). */
public final class CameraCaptureCallbacks {
    public static CameraCaptureCallback createComboCallback(CameraCaptureCallback first, CameraCaptureCallback second) {
        // Drops second, whereas CameraX's combo callback forwards every event to both.
        return first;
    }
}
