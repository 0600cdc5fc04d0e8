package unnamed;

import android.graphics.Rect;
import android.util.Size;

/** Stand-in for CameraX SurfaceOutput.CameraInputInfo. */
public class fl {
    public fl(Size resolution, Rect cropRect, CameraHandle camera, int rotation, boolean mirroring) {
    }
}
