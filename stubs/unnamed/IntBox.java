package unnamed;

/** Stand-in for kotlinx atomicfu's AtomicInt: an int read and written atomically. */
public final class IntBox {
    public volatile int value;

    public IntBox(int value) {
        this.value = value;
    }
}
