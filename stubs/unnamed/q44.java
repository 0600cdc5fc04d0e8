package unnamed;

/** Stand-in for atomicfu atomic(Boolean). */
public final class q44 {
    public static java.util.concurrent.atomic.AtomicBoolean a(boolean initial) {
        return new java.util.concurrent.atomic.AtomicBoolean(initial);
    }
}
