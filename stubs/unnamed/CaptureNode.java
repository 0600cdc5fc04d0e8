package unnamed;

import android.util.Size;
import java.util.List;

/**
 * Stand-in for CameraX CaptureNode (a, b primary reader, c secondary reader, d Out, e In, f
 * no-metadata reader; currentRequest, onImageReady, onCaptureError), with its nested In and Out.
 */
public class CaptureNode {
    public Object a;
    public SafeCloseImageReaderProxy b;
    public SafeCloseImageReaderProxy c;
    public Out d;
    public In e;
    public ImageSource f;
    public Object currentRequest;

    public void onImageReady(CapturedImage image) {
    }

    public void onCaptureError(RequestFailure failure) {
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
