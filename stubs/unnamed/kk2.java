package unnamed;

/** Stand-in for CameraX ProcessingNode edge consumer. */
public class kk2 {
    public kk2(ProcessingNode node, int mode) {
    }
}
