package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Stand-in for androidx.concurrent CallbackToFutureAdapter.SafeFuture: the future that a
 * ResultFuture (Completer) resolves.
 */
public final class CompleterFuture extends AbstractFuture<Object> {
    /**
     * Drops the completer, so unlike androidx, cancelling this future never notifies it.
     */
    public CompleterFuture(ResultFuture completer) {
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
