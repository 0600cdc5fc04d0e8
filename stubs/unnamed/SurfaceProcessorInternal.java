package unnamed;

/** Stand-in for CameraX SurfaceProcessorInternal. */
public interface SurfaceProcessorInternal {
}
