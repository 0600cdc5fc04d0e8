package unnamed;

/** Stand-in for CameraX CameraCaptureCallbacks (a = createComboCallback). */
public final class f64 {
    public static su a(su first, su second) {
        return first;
    }
}
