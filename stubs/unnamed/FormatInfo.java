package unnamed;

/** Stand-in for media3 Format: the sample MIME type. Other users add members with small edits. */
public class FormatInfo {
    public String sampleMimeType;

    public FormatInfo() {
    }

    public String codecs;
    public int rotationDegrees;

    /** Format.Builder.build(): the values the builder holds. */
    public FormatInfo(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
    }
}
