package unnamed;

/** Stand-in for CameraX CaptureNode edge consumers (0, 1 request listeners; 2 error edge). */
public class q10 {
    public final CaptureNodeState node;
    public final int mode;

    public q10(CaptureNodeState node, int mode) {
        this.node = node;
        this.mode = mode;
    }
}
