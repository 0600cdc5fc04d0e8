package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for androidx.concurrent ResolvableFuture (the completer's cancellation future). */
public final class ResolvableResult extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
