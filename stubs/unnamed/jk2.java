package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class jk2 {
    public final int mode;

    public jk2(int mode) {
        this.mode = mode;
    }
}
