/*
 * Main-looper Handler created once when the class loads and shared by every poster.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that the share intake (TaskDispatcher kind 7) posts its result to. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
