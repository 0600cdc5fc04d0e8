package unnamed;

/** Stand-in for CameraX Timebase (misnamed). */
public class SurfaceRequestCallback {
}
