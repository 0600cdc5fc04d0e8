package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for CameraX NoMetadataImageReader. */
public class NoMetadataImageReader implements ImageSource {
    public final ImageSource reader;

    public NoMetadataImageReader(ImageSource reader) {
        this.reader = reader;
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void p(ImageAvailableListener listener, Executor executor) {
        reader.p(listener, executor);
    }

    @Override
    public CapturedImage acquireLatestImage() {
        return reader.acquireLatestImage();
    }
}
