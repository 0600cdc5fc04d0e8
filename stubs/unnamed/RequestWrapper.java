package unnamed;

/** Stand-in for CameraX capture-request wrapper holding an optional ProcessingRequest. */
public class RequestWrapper {
    public Object holder;
}
