package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stands in for Guava's ImmutableList as a base class (Guava's cannot be subclassed outside its
 * package): an unmodifiable random-access list over a backing array. copyToArray, backingArray,
 * backingStart, backingEnd and isView are Guava's copyIntoArray, internalArray,
 * internalArrayStart, internalArrayEnd and isPartialView.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {

    public abstract int copyToArray(Object[] dest, int offset);

    public abstract Object[] backingArray();

    public abstract int backingStart();

    public abstract int backingEnd();

    public abstract boolean isView();
}
