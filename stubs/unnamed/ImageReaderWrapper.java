package unnamed;

import android.media.ImageReader;

/** Stand-in for CameraX's SafeCloseImageReaderProxy: wraps a reader and closes it once. */
public class ImageReaderWrapper {
    private final ImageReader reader;
    private boolean closed;

    public ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            reader.close();
        }
    }
}
