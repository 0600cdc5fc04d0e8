package unnamed;

/** Stand-in for CameraX ProcessingNode operation (merged lambda). */
public class bq5 {
    public bq5(int mode) {
    }
}
