package unnamed;

/** Stand-in for CameraX DynamicRange. */
public class DynamicRange {
}
