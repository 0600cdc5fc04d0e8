package unnamed;

import java.util.List;

/** Stand-in for CameraX SessionConfig.OutputConfig (AutoValue). */
public class al {
    public al(rl0 surface, List sharedSurfaces, int mirrorMode, int surfaceGroupId, wq0 dynamicRange) {
    }
}
