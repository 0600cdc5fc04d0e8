package unnamed;

/** Stand-in for CameraX DefaultSurfaceProcessor: released flag, GL session and stop. */
public class PreviewController {
    public volatile boolean released;
    public GlSession session = new GlSession();

    /**
     * Only sets the flag; CameraX's processor also releases its GL resources on the GL thread.
     */
    public void stop() {
        released = true;
    }
}
