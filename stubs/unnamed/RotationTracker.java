package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX rotation provider (lock, listener, callbacks, rotation). */
public class RotationTracker {
    public final Object lock = new Object();
    public OrientationEventListener listener;
    public final Map callbacks = new HashMap();
    public int rotation = -1;
}
