package unnamed;

/** Stand-in for CameraX VideoConfigUtil.resolveVideoMimeInfo. */
public final class SurfaceConfigs {
    private SurfaceConfigs() {
    }

    /**
     * Ignores dynamicRange and mediaSpec and always keeps MIME video/avc, unlike CameraX.
     */
    public static SurfaceConfigResult resolve(Object encoderProfiles, DynamicRangeInfo dynamicRange, RecorderConfig mediaSpec) {
        SurfaceConfigResult result = new SurfaceConfigResult();
        if (encoderProfiles instanceof ProfileSet) {
            result.profiles = (ProfileSet) encoderProfiles;
        }
        return result;
    }
}
