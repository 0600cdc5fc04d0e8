/*
 * Wraps one long sequence number; the static AtomicLong, starting at 0, is shared by every user of
 * the class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceId {
    public static final AtomicLong nextSequence = new AtomicLong(0);
    public final long sequence;

    public SequenceId(long sequence) {
        this.sequence = sequence;
    }
}
