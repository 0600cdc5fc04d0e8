package unnamed;

/** Stand-in for CameraX ImageReaderProxys (createIsolatedReader). */
public final class ImageReaderProxys {
    public static ImageSource createIsolatedReader(int width, int height, int format, int maxImages) {
        return new MetadataImageReader(width, height, format, maxImages);
    }
}
