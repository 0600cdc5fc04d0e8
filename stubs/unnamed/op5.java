package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class op5 {
    public op5(int mode) {
    }
}
