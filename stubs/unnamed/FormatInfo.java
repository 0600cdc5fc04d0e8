package unnamed;

/** Stand-in for media3 Format: the sample MIME type. Other users add members with small edits. */
public class FormatInfo {
    public String sampleMimeType;

    public FormatInfo() {
    }

    public String id;
    public String containerMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
    public int rotationDegrees;
    public java.util.List initializationData;

    /** Format.Builder.build(): the values the builder holds. */
    public FormatInfo(FormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.width = builder.width;
        this.height = builder.height;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.initializationData = builder.initializationData;
    }
}
