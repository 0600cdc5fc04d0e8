package unnamed;

/** Stand-in for CameraX VideoMimeInfo: the MIME type and the compatible encoder profiles, if any. */
public class SurfaceConfigResult {
    public String source = "video/avc";
    public ProfileSet profiles;
}
