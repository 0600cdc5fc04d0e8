package unnamed;

import java.util.List;

/** Stand-in for CameraX SessionConfig.OutputConfig (AutoValue). */
public class al {
    public final rl0 surface;
    public final List sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final wq0 dynamicRange;

    public al(rl0 surface, List sharedSurfaces, int mirrorMode, int surfaceGroupId, wq0 dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
