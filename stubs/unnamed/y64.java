package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for CameraX CameraXExecutors (c ioExecutor, d mainThreadExecutor). */
public final class y64 {
    private static final Executor IO = Executors.newCachedThreadPool();
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static Executor c() {
        return IO;
    }

    public static Executor d() {
        return MAIN;
    }
}
