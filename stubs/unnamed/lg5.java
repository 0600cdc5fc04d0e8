package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class lg5 {
    public lg5(int mode) {
    }
}
