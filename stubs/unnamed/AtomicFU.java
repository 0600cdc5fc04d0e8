package unnamed;

/** Stand-in for atomicfu atomic(Boolean). */
public final class AtomicFU {
    /**
     * Returns Java's AtomicBoolean rather than atomicfu's own type.
     */
    public static java.util.concurrent.atomic.AtomicBoolean atomic(boolean initial) {
        return new java.util.concurrent.atomic.AtomicBoolean(initial);
    }
}
