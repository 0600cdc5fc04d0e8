package unnamed;

/** Stand-in for a library closeQuietly helper: closes, swallowing any failure. */
public final class Closer {
    private Closer() {
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
