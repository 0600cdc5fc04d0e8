package unnamed;

/**
 * Stand-in for androidx.concurrent CallbackToFutureAdapter.getFuture: makes a Completer and its
 * future, lets the resolver attach the completer, and returns the future.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static CompleterFuture getFuture(CompleterResolver resolver) {
        ResultFuture completer = new ResultFuture();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        try {
            Object tag = resolver.shutdown(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
