package unnamed;

import android.graphics.Rect;

/** Stand-in for CameraX DualOutConfig (a, b its two OutConfigs). */
public class DualOutConfig {
    public OutConfig a = new OutConfig();
    public OutConfig b = new OutConfig();

    public static class OutConfig {
        public int format;
        public Rect cropRect;
        public int rotation;
        public boolean mirroring;
    }
}
