package unnamed;

import android.graphics.Rect;
import android.util.Size;

/** Stand-in for CameraX SurfaceOutput.CameraInputInfo. */
public class CameraInputInfo {
    /**
     * All arguments are ignored, whereas CameraX's CameraInputInfo keeps them as its values.
     */
    public CameraInputInfo(Size resolution, Rect cropRect, CameraHandle camera, int rotation, boolean mirroring) {
    }
}
