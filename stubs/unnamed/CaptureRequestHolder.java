package unnamed;

/** Stand-in for an unidentified holder of a capture request. */
public class CaptureRequestHolder {
    public Object request;
}
