/*
 * Fixed-size list that reads its elements from the first length slots of an array it holds. The
 * backing range is always 0 to length and the list is never a view. get checks the index against
 * length and rejects null slots.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {
    /**
     * Shared empty instance with a zero-length array and length 0.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);

    public final transient int length;
    public final transient Object[] elements;

    public ImmutableObjectList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyToArray(Object[] dest, int offset) {
        Object[] source = this.elements;
        int len = this.length;
        System.arraycopy(source, 0, dest, offset, len);
        // Returns the next free position in dest. For example, offset 3 with length 2 copies into
        // slots 3 and 4 and returns 5.
        return offset + len;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int backingEnd() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Bounds come from length, not from the array's size, so slots beyond length are never
        // returned.
        Preconditions.checkElementIndex(index, this.length);
        Object currentElement = this.elements[index];
        Objects.requireNonNull(currentElement);
        return currentElement;
    }

    @Override
    public final int backingStart() {
        return 0;
    }

    @Override
    public final boolean isView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
