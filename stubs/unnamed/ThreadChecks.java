package unnamed;

import android.os.Looper;

/** Stand-in for CameraX Threads.checkMainThread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
