package unnamed;

import java.util.List;

/** Stand-in for media3's Format.Builder: the values a FormatInfo is built from. */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
    public List initializationData;
}
