/*
 * Coroutine job state for a job with no handler list, whose active flag is fixed when the object
 * is created.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/**
 * getList always returns null. toString gives "Empty{Active}" or "Empty{New}".
 */
public final class EmptyState implements Incomplete {

    /**
     * The flag is final, so going from New to Active means swapping in another EmptyState
     * instance.
     */
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("Empty{");
        s.append(active ? "Active" : "New");
        s.append('}');
        return s.toString();
    }
}
