package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class op5 {
    public final int mode;

    public op5(int mode) {
        this.mode = mode;
    }
}
