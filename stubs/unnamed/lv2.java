package unnamed;

/** Stand-in for CameraX SafeCloseImageReaderProxy. */
public class lv2 {
    public lv2(ImageSource reader) {
    }
}
