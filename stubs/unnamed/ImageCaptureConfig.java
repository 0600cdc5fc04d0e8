package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX ImageCaptureConfig (retrieveOption, getInputFormat; R buffer format, T reader provider options). */
public class ImageCaptureConfig {
    public static final Object R = "camerax.core.imageCapture.bufferFormat";
    public static final Object T = "camerax.core.imageCapture.imageReaderProxyProvider";
    /**
     * Never filled, so retrieveOption always returns valueIfMissing and getInputFormat is fixed at
     * 256, unlike CameraX, which reads stored options.
     */
    private final Map<Object, Object> options = new HashMap<>();

    public Object retrieveOption(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    public int getInputFormat() {
        return 256;
    }
}
