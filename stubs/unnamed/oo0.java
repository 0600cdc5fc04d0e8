package unnamed;

/** Stand-in for Kotlin ResultKt-style null check (y). */
public final class oo0 {
    public static void y(Object value) {
    }
}
