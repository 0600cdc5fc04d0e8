package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for CameraX Observable. */
public interface StateSource {
    ListenableFuture resultFuture();

    void addListener(Executor executor, ListenerKey listener);

    void removeListener(ListenerKey listener);
}
