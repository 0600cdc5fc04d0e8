package unnamed;

/** Stand-in for CameraX CaptureNode capture callback lambda. */
public class tu extends su {
    public final int mode;
    public final Object owner;

    public tu(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
