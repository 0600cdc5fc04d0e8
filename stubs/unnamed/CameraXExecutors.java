package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for CameraX CameraXExecutors (ioExecutor, mainThreadExecutor, directExecutor). */
public final class CameraXExecutors {
    private static final Executor IO = Executors.newCachedThreadPool();
    /**
     * This is a plain Executor, whereas CameraX's main-thread executor is a
     * ScheduledExecutorService.
     */
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static Executor ioExecutor() {
        return IO;
    }

    public static Executor mainThreadExecutor() {
        return MAIN;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
