package unnamed;

/** Stand-in for media3 Format: the sample MIME type. Other users add members with small edits. */
public class FormatInfo {
    public String sampleMimeType;

    public FormatInfo() {
    }
}
