package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class ld1 {
    public ld1(int mode) {
    }
}
