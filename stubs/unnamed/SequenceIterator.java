package unnamed;

/** Stands in for Guava's shared empty list iterator. */
public final class SequenceIterator {
}
