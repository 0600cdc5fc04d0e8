package unnamed;

/** Stand-in for CameraX SafeCloseImageReaderProxy. */
public class SafeCloseImageReaderProxy {
    /**
     * The reader is ignored, while CameraX wraps it and forwards calls to it.
     */
    public SafeCloseImageReaderProxy(ImageSource reader) {
    }
}
