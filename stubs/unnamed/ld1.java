package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class ld1 {
    public final int mode;

    public ld1(int mode) {
        this.mode = mode;
    }
}
