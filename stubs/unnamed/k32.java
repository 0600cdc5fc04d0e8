package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for CameraX MetadataImageReader (n = its capture callback). */
public class k32 implements ImageSource {
    public final su n = new su();
    public final int width;
    public final int height;
    public final int format;

    public k32(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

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
