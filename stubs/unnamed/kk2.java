package unnamed;

/** Stand-in for CameraX ProcessingNode edge consumer. */
public class kk2 {
    public kk2(nk2 node, int mode) {
    }
}
