package unnamed;

/**
 * Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: resolves the future it was
 * made for. tag names the owner for debugging.
 */
public final class ResultFuture {
    public Object tag;
    public CompleterFuture future;
    public ResolvableResult cancellationFuture;

    /**
     * A successful call keeps tag and future here, unlike androidx, which clears them once the
     * future completes.
     */
    public boolean set(Object value) {
        CompleterFuture f = future;
        return f != null && f.set(value);
    }

    public boolean setException(Throwable error) {
        CompleterFuture f = future;
        return f != null && f.setException(error);
    }

    /** setCancelled: cancels the future. */
    public boolean cancel() {
        CompleterFuture f = future;
        return f != null && f.cancel(true);
    }
}
