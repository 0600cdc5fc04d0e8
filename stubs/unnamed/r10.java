package unnamed;

/** Stand-in for CameraX ImagePipeline close lambdas (safe-close readers). */
public class r10 implements Runnable {
    public final Object reader;
    public final int mode;

    public r10(Object reader, int mode) {
        this.reader = reader;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
