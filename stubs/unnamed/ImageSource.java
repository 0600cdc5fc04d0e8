package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for CameraX ImageReaderProxy (getSurface, p = setOnImageAvailableListener, acquireLatestImage). */
public interface ImageSource {
    Surface getSurface();

    void p(ImageAvailableListener listener, Executor executor);

    CapturedImage acquireLatestImage();
}
