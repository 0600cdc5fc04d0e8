package unnamed;

/** Stand-in for CameraX ImageReaderProxyProvider path (d always throws). */
public final class i71 {
    public static void d() {
        throw new UnsupportedOperationException("ImageReaderProxyProvider is not supported");
    }
}
