package unnamed;

/** Stand-in for a CameraX capture request tracker. */
public class RequestTracker {
    public boolean pending;
}
