package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class jk2 {
    public jk2(int mode) {
    }
}
