package unnamed;

/** Stand-in for throw helpers (p: IllegalArgumentException, o: IllegalStateException with prefix). */
public final class rr1 {
    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void o(String s, String prefix) {
        throw new IllegalStateException(prefix + s);
    }
}
