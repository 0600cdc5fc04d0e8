package unnamed;

import android.graphics.Rect;
import android.util.Size;

/** Stand-in for CameraX SurfaceOutput.CameraInputInfo. */
public class fl {
    public final Size resolution;
    public final Rect cropRect;
    public final CameraHandle camera;
    public final int rotation;
    public final boolean mirroring;

    public fl(Size resolution, Rect cropRect, CameraHandle camera, int rotation, boolean mirroring) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotation = rotation;
        this.mirroring = mirroring;
    }
}
