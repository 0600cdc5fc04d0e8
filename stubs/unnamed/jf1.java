package unnamed;

/** Stand-in for CameraX ProcessingNode operation. */
public class jf1 {
}
