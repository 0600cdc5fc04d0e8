package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for androidx.collection's ArraySet of shortcut categories. */
public final class CategorySet extends LinkedHashSet<String> {
    /**
     * Iterates in insertion order, unlike androidx ArraySet, which orders entries by hash.
     */
    public CategorySet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
