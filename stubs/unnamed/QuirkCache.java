package unnamed;

/**
 * Stand-in for CameraX's lookup of the SmallDisplaySizeQuirk among the device quirks. This host
 * device has no quirks, so quirk stays null.
 */
public class QuirkCache {
    public Object quirk;

    public QuirkCache(int kind) {
    }
}
