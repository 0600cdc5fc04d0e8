package unnamed;

/** Stand-in for kotlinx atomicfu's atomic(int) factory. */
public final class Boxes {
    private Boxes() {
    }

    public static IntBox of(int value) {
        return new IntBox(value);
    }
}
