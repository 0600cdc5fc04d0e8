package unnamed;

/** Stand-in for CameraX's SurfaceConfig.ConfigType. */
public enum SurfaceKind {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
