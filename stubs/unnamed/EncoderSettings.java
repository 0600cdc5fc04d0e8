package unnamed;

/** Stand-in for CameraX VideoEncoderConfig. */
public class EncoderSettings {
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public Object resolution;
    public int colorFormat;
    public Object dataSpace = DataSpaceKind.DEFAULT;
    public int frameRate;
    public int captureFrameRate;
    public float keyFrameInterval;
    public int bitrate;
}
