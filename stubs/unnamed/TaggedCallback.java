package unnamed;

/** Stand-in for CameraX repository/shutdown listener Runnable (tags 22, 24). */
public class TaggedCallback implements Runnable {
    public final Object owner;
    public final int tag;
    public final Object target;

    public TaggedCallback(Object owner, int tag, Object target) {
        this.owner = owner;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
