package unnamed;

/** Stand-in for CameraX SurfaceRequest.TransformationInfo. */
public class SurfaceTransformInfo {
    public boolean hasCameraTransform;
}
