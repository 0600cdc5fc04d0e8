package unnamed;

import android.os.Looper;

/** Stand-in for CameraX Threads (checkMainThread). */
public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
