package unnamed;

/** Stand-in for CameraX TargetConfig options (t = target name). */
public final class TargetConfig {
    public static final Object t = "camerax.core.target.name";
}
