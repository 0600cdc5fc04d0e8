/*
 * A routing handle whose release does nothing, for recordings that changed no audio routing.
 */
package unnamed;

/** The routing handle of a recording that changed no routing: releasing it does nothing. */
public final class NoopSuccessListener implements RoutingHandle {
    public final int kind;

    public NoopSuccessListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void release() {
    }
}
