package unnamed;

import android.util.Log;

/** Stand-in for CameraX Logger (debug). */
public final class Logger3 {
    /**
     * Always logs; CameraX's Logger checks the level first.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
