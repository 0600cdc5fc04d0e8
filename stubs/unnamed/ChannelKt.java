package unnamed;

/** Stand-in for kotlinx Channel(capacity, onBufferOverflow, onUndeliveredElement) factory. */
public final class ChannelKt {
    /**
     * Ignores capacity, overflow and undelivered handler; kotlinx picks the channel kind by them.
     */
    public static BufferedChannel Channel(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask) {
        return new BufferedChannel();
    }
}
