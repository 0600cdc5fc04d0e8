package unnamed;

import android.graphics.Rect;

/** Stand-in for CameraX DualOutConfig (a, b OutConfig: c format, d cropRect, f rotation, g mirroring). */
public class nj {
    public OutConfig a = new OutConfig();
    public OutConfig b = new OutConfig();

    public static class OutConfig {
        public int c;
        public Rect d;
        public int f;
        public boolean g;
    }
}
