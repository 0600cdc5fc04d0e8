package unnamed;

/** Stand-in for the CameraX size query: MIME type and the camera info to ask. */
public class SizeRequest {
    public String mimeType;
    public MediaTrackItem track;
}
