package unnamed;

/** Stand-in for CameraX CaptureNode edge consumers (0, 1 request listeners; 2 error edge). */
public class q10 {
    public q10(CaptureNode node, int mode) {
    }
}
