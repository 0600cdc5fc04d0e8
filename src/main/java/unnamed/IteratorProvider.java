/*
 * Wraps an existing iterator as a Kotlin Sequence.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * kotlin-stdlib's Iterator.asSequence(): a Sequence that hands out the one iterator it was made
 * from.
 */
public final class IteratorProvider implements Sequence {
    public final Iterator iterator;

    public IteratorProvider(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        // Every call returns the same iterator, so the sequence can be traversed only once; a
        // second pass finds it already consumed.
        return this.iterator;
    }
}
