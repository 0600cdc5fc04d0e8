package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for plugin main-thread handler holder. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
