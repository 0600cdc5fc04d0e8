package unnamed;

/** Stand-in for CameraX Preconditions (checkState). */
public final class CameraXPreconditions {
    /**
     * The arguments are reversed from checkState(expression, message).
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
