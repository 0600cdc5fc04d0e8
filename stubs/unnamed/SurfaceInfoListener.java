package unnamed;

/** Stand-in for CameraX SurfaceRequest.TransformationInfoListener. */
public interface SurfaceInfoListener {
    void applyOutputMode(SurfaceTransformInfo info);
}
