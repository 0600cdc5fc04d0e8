package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for CameraX StateObservable.ObserverWrapper: on each version update it hands the
 * current value (or error) to the observer on its executor while active.
 */
public class ObserverWrapper {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicReference state;
    public final Executor executor;
    public final ListenerKey observer;
    private int lastVersion = -1;

    public ObserverWrapper(AtomicReference state, Executor executor, ListenerKey observer) {
        this.state = state;
        this.executor = executor;
        this.observer = observer;
    }

    public void update(final int version) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!active.get()) {
                    return;
                }
                synchronized (ObserverWrapper.this) {
                    if (version <= lastVersion) {
                        return;
                    }
                    lastVersion = version;
                }
                Object value = state.get();
                if (value instanceof ErrorValue) {
                    observer.onError(((ErrorValue) value).error);
                } else {
                    observer.onNewData(value);
                }
            }
        });
    }
}
