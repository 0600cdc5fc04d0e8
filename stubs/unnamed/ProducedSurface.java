package unnamed;

import android.view.Surface;

/** Stand-in for Flutter's TextureRegistry.SurfaceProducer. */
public interface ProducedSurface {
    long getId();

    int getWidth();

    int getHeight();

    Surface getSurface();

    void setSize(int width, int height);

    void release();
}
