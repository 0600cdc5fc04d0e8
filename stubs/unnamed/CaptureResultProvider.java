package unnamed;

/** Stand-in for an unidentified capture result: metadata and id. */
public interface CaptureResultProvider {
    CaptureMetadata getMetadata();

    int id();
}
