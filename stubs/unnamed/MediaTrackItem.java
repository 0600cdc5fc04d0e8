package unnamed;

/** Stand-in for the CameraX camera info a use-case config is merged for. */
public class MediaTrackItem {
    public final java.util.Set<Object> supportedSizes = new java.util.LinkedHashSet<>();
    public final java.util.List<android.util.Size> outputSizes = new java.util.ArrayList<>();

    public java.util.Set getSupportedSizes() {
        return supportedSizes;
    }

    public java.util.List getOutputSizes(int format) {
        return outputSizes;
    }
}
