package unnamed;

/** Stand-in for kotlinx BufferedChannel (h close, C tryReceive, A receive; trySend). */
public class BufferedChannel {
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
        return item == null ? new ChannelResult.Failed() : item;
    }

    public synchronized Object trySend(Object element) {
        if (closed) {
            return new ChannelResult.Failed();
        }
        items.add(element);
        return element;
    }

    public synchronized Object A(Continuation continuation) {
        Object item = items.poll();
        // The continuation is never stored or resumed, and a closed empty channel still suspends,
        // where kotlinx throws ClosedReceiveChannelException or the close cause.
        return item == null ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : item;
    }
}
