package unnamed;

import android.media.ImageReader;

/** Stand-in for CameraX's ImageReaderProxys: makes an isolated image reader. */
public final class ImageReaders {
    private ImageReaders() {
    }

    public static ImageReader createReader(int width, int height, int format, int maxImages) {
        return ImageReader.newInstance(width, height, format, maxImages);
    }
}
