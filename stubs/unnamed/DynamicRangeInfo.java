package unnamed;

/** Stand-in for CameraX DynamicRange. */
public class DynamicRangeInfo {
    public int bitDepth = 8;

    public boolean is10BitHdr() {
        // Checks bit depth only; CameraX also requires a fully specified, non-SDR encoding.
        return bitDepth == 10;
    }
}
