package unnamed;

/** Stand-in for CameraX ImagePipeline close lambdas (safe-close readers). */
public class r10 implements Runnable {
    public r10(Object reader, int mode) {
    }

    @Override
    public void run() {
    }
}
