package unnamed;

/** Stand-in for CameraX VideoEncoderInfo: which frame sizes the encoder accepts. */
public class CameraProfile {
    public int maxWidth = 3840;
    public int maxHeight = 2160;

    public boolean supportsSize(int width, int height) {
        // Checks only fixed bounds in either orientation, whereas CameraX asks the codec's
        // VideoCapabilities.
        return width > 0 && height > 0 && Math.max(width, height) <= Math.max(maxWidth, maxHeight)
                && Math.min(width, height) <= Math.min(maxWidth, maxHeight);
    }
}
