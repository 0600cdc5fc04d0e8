package unnamed;

/** Stand-in for Firebase/Kotlin throw helpers (e: DependencyException-style, h: IllegalStateException). */
public final class so2 {
    public static void e(Object what, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + what + suffix);
    }

    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}
