package unnamed;

/**
 * getTrigger always returns null. toString gives "Empty{Active}" or "Empty{New}".
 */
public final class EmptyState implements IncompleteState {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final HandlerList getTrigger() {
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
