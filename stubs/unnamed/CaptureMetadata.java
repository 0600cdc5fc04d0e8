package unnamed;

/** Stand-in for unidentified capture metadata. */
public class CaptureMetadata {
}
