/*
 * Stateless static helpers: init does nothing, and createBuilder returns a new
 * BiometricPrompt.Builder for the given context on every call.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

/** API 28 biometric prompt calls kept in one place. */
public final class BiometricPromptHelper {
    private BiometricPromptHelper() {
    }

    /** Nothing needs preparing before a builder is made. */
    public static void init() {
    }

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }
}
