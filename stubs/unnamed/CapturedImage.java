package unnamed;

/** Stand-in for CameraX's ImageProxy: a camera image with its size, closed after use. */
public interface CapturedImage extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
