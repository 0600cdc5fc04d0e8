package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX Futures (completedVoid). */
public final class ImmediateFutures {
    public static final ListenableFuture completedVoid = Futures.immediateFuture(null);
}
