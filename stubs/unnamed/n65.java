package unnamed;

/** Stand-in for CameraX Preconditions (e = checkState). */
public final class n65 {
    public static void e(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
