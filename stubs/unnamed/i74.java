package unnamed;

/** Stand-in for kotlinx Channel(capacity, onBufferOverflow, onUndeliveredElement) factory. */
public final class i74 {
    public static jq a(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask) {
        return new jq();
    }
}
