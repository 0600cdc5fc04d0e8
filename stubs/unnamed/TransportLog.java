package unnamed;

import android.util.Log;

/** Stand-in for datatransport runtime Logging. */
public final class TransportLog {
    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag(tag), message, e);
    }

    public static void debug(String tag, String format, Object arg) {
        // Unlike the library's debug logging, this formats and logs without first checking
        // Log.isLoggable for the tag.
        Log.d(tag(tag), String.format(format, arg));
    }
}
