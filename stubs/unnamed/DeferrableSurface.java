package unnamed;

/** Stand-in for CameraX DeferrableSurface. */
public class DeferrableSurface {
}
