package unnamed;

import java.util.HashMap;

/** Stand-in for CameraX CaptureConfig: its options and the JPEG quality and rotation keys. */
public class CaptureSpec {
    public static final Object OPTION_JPEG_QUALITY = "camerax.core.captureConfig.jpegQuality";
    public static final Object OPTION_ROTATION = "camerax.core.captureConfig.rotation";

    public final Options options = new Options();

    /** Stand-in for CameraX Config. */
    public static class Options {
        public final HashMap<Object, Object> values = new HashMap<>();

        public Object retrieve(Object option, Object valueIfMissing) {
            return values.containsKey(option) ? values.get(option) : valueIfMissing;
        }
    }
}
