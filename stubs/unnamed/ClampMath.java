package unnamed;

/** Stand-in for media3 Util.constrainValue. */
public final class ClampMath {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
