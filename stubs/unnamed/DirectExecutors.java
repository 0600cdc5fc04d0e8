package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX CameraXExecutors.directExecutor. */
public final class DirectExecutors {
    public static Executor get() {
        return Runnable::run;
    }
}
