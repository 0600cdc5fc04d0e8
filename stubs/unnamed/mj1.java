package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX ImageCaptureConfig (a retrieveOption, getInputFormat; R buffer format, T reader provider options). */
public class mj1 {
    public static final Object R = "camerax.core.imageCapture.bufferFormat";
    public static final Object T = "camerax.core.imageCapture.imageReaderProxyProvider";
    private final Map<Object, Object> options = new HashMap<>();

    public Object a(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    public int getInputFormat() {
        return 256;
    }
}
