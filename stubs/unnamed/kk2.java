package unnamed;

/** Stand-in for CameraX ProcessingNode edge consumer. */
public class kk2 {
    public final nk2 node;
    public final int mode;

    public kk2(nk2 node, int mode) {
        this.node = node;
        this.mode = mode;
    }
}
