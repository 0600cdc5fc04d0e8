package unnamed;

/** Stand-in for the CameraX resolver class whose name tags a Completer before it is attached. */
public final class CompleterTag {
}
