/*
 * A channel failure result that carries an optional cause, with equality and hashing based on that
 * cause alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelResult;

public final class ClosedFailure extends ChannelResult.Failed {
    public final Throwable cause;

    public ClosedFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedFailure) {
            ClosedFailure failure = (ClosedFailure) other;
            // Intrinsics.areEqual treats two null causes as equal, so two instances built with
            // null compare equal.
            if (Intrinsics.areEqual(this.cause, failure.cause)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable throwable = this.cause;
        // A null cause hashes to 0, which agrees with equals treating every null-cause instance
        // alike.
        if (throwable != null) {
            return throwable.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
