package unnamed;

import java.util.UUID;

/** Stand-in for media3 DrmInitData: the DRM schemes of a format. */
public class DrmData {
    /**
     * Set apart from schemes.length here; media3's DrmInitData takes it from the array.
     */
    public int schemeCount;
    public Scheme[] schemes = new Scheme[0];

    /** One scheme's data (SchemeData). */
    public static class Scheme {
        public UUID uuid;
    }
}
