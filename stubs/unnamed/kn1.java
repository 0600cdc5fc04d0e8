package unnamed;

/** Stand-in for CameraX IoConfig options (s = io executor). */
public final class kn1 {
    public static final Object s = "camerax.core.io.ioExecutor";
}
