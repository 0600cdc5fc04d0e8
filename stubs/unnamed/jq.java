package unnamed;

/** Stand-in for kotlinx BufferedChannel (h close, C tryReceive, n trySend, A receive). */
public class jq {
    private final java.util.ArrayDeque<Object> items = new java.util.ArrayDeque<>();
    private boolean closed;

    public synchronized boolean h(boolean cancel, Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        return true;
    }

    public synchronized Object C() {
        Object item = items.poll();
        return item == null ? new c50() : item;
    }

    public synchronized Object n(Object element) {
        if (closed) {
            return new c50();
        }
        items.add(element);
        return element;
    }

    public synchronized Object A(wb0 continuation) {
        Object item = items.poll();
        return item == null ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : item;
    }
}
