package unnamed;

import java.util.List;

/** Stand-in for CameraX CaptureNode.Out. */
public class qk {
    public final lr0 imageEdge;
    public final lr0 requestEdge;
    public final int format;
    public final List formats;

    public qk(lr0 imageEdge, lr0 requestEdge, int format, List formats) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.format = format;
        this.formats = formats;
    }
}
