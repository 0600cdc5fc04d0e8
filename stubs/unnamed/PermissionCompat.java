package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/**
 * Stands in for androidx.core's ContextCompat.checkSelfPermission and
 * ActivityCompat.requestPermissions (API 23 and later: the platform calls themselves).
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * The permissions go straight to the platform here, while ActivityCompat first rejects null or
     * empty entries with IllegalArgumentException.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** ContextCompat.getMainExecutor (API 28 and later: the platform call). */
    public static java.util.concurrent.Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
