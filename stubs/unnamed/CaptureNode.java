package unnamed;

import android.util.Size;

import java.util.List;

/** Holds the stand-ins for CameraX CaptureNode's nested In and Out. */
public final class CaptureNode {
    private CaptureNode() {
    }

    /** Stand-in for CameraX CaptureNode.In (a/b capture callbacks, c/d/e surfaces, h output formats). */
    public static class In {
        public CameraCaptureCallback a;
        public CameraCaptureCallback b;
        public ImmediateSurface c;
        public ImmediateSurface d;
        public ImmediateSurface e;
        public final List h;

        public In(Size size, int inputFormat, List outputFormats, boolean virtualCamera, Edge requestEdge, Edge errorEdge) {
            this.h = outputFormats;
        }
    }

    /** Stand-in for CameraX CaptureNode.Out. */
    public static class Out {
        public Out(Edge imageEdge, Edge requestEdge, int format, List formats) {
        }
    }
}
