package unnamed;

import java.util.List;

/** Stand-in for CameraX CaptureNode.Out. */
public class qk {
    public qk(lr0 imageEdge, lr0 requestEdge, int format, List formats) {
    }
}
