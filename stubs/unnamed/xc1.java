package unnamed;

/** Stand-in for CameraX ProcessingNode operation. */
public class xc1 {
    public final Object arg;
    public final int mode;

    public xc1(Object arg, int mode) {
        this.arg = arg;
        this.mode = mode;
    }
}
