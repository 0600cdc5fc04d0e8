package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for CameraX MetadataImageReader (n = its capture callback). */
public class MetadataImageReader implements ImageSource {
    public final CameraCaptureCallback n = new CameraCaptureCallback();

    public MetadataImageReader(int width, int height, int format, int maxImages) {
    }

    /**
     * Gives null, where CameraX gives its ImageReader's surface.
     */
    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public void p(ImageAvailableListener listener, Executor executor) {
    }

    @Override
    public CapturedImage acquireLatestImage() {
        return null;
    }
}
