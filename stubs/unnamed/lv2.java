package unnamed;

/** Stand-in for CameraX SafeCloseImageReaderProxy. */
public class lv2 {
    public final ImageSource reader;

    public lv2(ImageSource reader) {
        this.reader = reader;
    }
}
