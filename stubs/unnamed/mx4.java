package unnamed;

/** Stand-in for CameraX ImageReaderProxys (a = createIsolatedReader). */
public final class mx4 {
    public static ImageSource a(int width, int height, int format, int maxImages) {
        return new k32(width, height, format, maxImages);
    }
}
