package unnamed;

/** Stand-in for CameraX IoConfig options (s = io executor). */
public final class IoConfig {
    public static final Object s = "camerax.core.io.ioExecutor";
}
