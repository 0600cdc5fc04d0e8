package unnamed;

/** Stand-in for CameraX VideoEncoderConfig.Builder. */
public class ConfigBuilder {
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public Object resolution;
    public int colorFormat;
    public Object dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public float keyFrameInterval;
    public int bitrate;

    /**
     * Copies every field as it is; the CameraX AutoValue builder throws when a required one is
     * unset.
     */
    public EncoderSettings build() {
        EncoderSettings settings = new EncoderSettings();
        settings.mimeType = mimeType;
        settings.profile = profile;
        settings.inputTimebase = inputTimebase;
        settings.resolution = resolution;
        settings.colorFormat = colorFormat;
        settings.dataSpace = dataSpace;
        settings.frameRate = frameRate;
        settings.captureFrameRate = captureFrameRate;
        settings.keyFrameInterval = keyFrameInterval;
        settings.bitrate = bitrate;
        return settings;
    }
}
