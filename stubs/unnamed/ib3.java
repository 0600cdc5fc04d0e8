package unnamed;

/** Stand-in for CameraX TargetConfig options (t = target name). */
public final class ib3 {
    public static final Object t = "camerax.core.target.name";
}
