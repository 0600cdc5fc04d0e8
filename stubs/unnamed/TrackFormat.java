package unnamed;

/** Stand-in for media3 Format. */
public class TrackFormat {

    public String sampleMimeType;
    public int height = -1;
    public DrmData drmInitData;
}
