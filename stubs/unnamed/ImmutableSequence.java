package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/** Stands in for Guava's ImmutableList as the library copies use it. */
public final class ImmutableSequence {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator();

    private ImmutableSequence() {
    }

    public static List<Object> copyOf(Collection<?> items) {
        return ImmutableList.copyOf(items);
    }
}
