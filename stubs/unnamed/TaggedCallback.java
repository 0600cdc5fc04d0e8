package unnamed;

/** Stand-in for CameraX repository/shutdown listener Runnable (tags 22, 24). */
public class TaggedCallback implements Runnable {
    public TaggedCallback(Object owner, int tag, Object target) {
    }

    @Override
    public void run() {
    }
}
