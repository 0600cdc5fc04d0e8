/*
 * Static wrappers with no state of their own, each forwarding one call to ActivityManager,
 * BiometricManager or BiometricPrompt.Builder.
 */
package unnamed;

import android.app.ActivityManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.util.List;

/** Calls of newer Android APIs, kept out of the callers' classes. */
public final class ActivityManagerUtil {
    private ActivityManagerUtil() {
    }

    // API 30: every exit of the package that the system still keeps, newest first.
    public static List getExitReasons(ActivityManager activityManager, String packageName) {
        // The two zeros mean no pid filter and no cap on the number of records returned, as the
        // platform API defines them.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }

    // API 30: biometrics strong enough for the prompt; device credentials are not offered, since
    // the prompt has its own negative button.
    public static int canAuthenticate(BiometricManager biometricManager) {
        // Returns a BiometricManager status code, such as BIOMETRIC_SUCCESS when a weak-or-better
        // biometric is enrolled and usable.
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    // API 30: the prompt accepts the same authenticators that canAuthenticate checks.
    public static void setDeviceCredentialFallback(BiometricPrompt.Builder builder) {
        builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
