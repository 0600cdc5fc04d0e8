package unnamed;

/** Stand-in for the CameraX video encoder-profile lookup used to pick recording sizes. */
public class ProfileResolver {
    public static CameraProfile findProfile(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/") ? new CameraProfile() : null;
    }
}
