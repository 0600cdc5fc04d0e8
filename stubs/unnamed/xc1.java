package unnamed;

/** Stand-in for CameraX ProcessingNode operation. */
public class xc1 {
    public xc1(Object arg, int mode) {
    }
}
