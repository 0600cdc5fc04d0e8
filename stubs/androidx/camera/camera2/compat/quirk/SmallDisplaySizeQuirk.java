package androidx.camera.camera2.compat.quirk;

import android.util.Size;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for CameraX's SmallDisplaySizeQuirk: a the display sizes of the affected models, by
 * upper-case model name. No such device is here, so the map is empty.
 */
public class SmallDisplaySizeQuirk {
    /**
     * Empty, whereas CameraX maps a set of device models to their display sizes.
     */
    public static final Map<String, Size> a = Collections.emptyMap();
}
