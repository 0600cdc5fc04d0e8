package unnamed;

import java.util.List;

/** Stand-in for CameraX SessionConfig.OutputConfig (AutoValue). */
public class SessionOutputConfig {
    /**
     * Discards every argument, unlike the CameraX AutoValue class, which keeps them.
     */
    public SessionOutputConfig(DeferrableSurface surface, List sharedSurfaces, int mirrorMode, int surfaceGroupId, DynamicRange dynamicRange) {
    }
}
