/*
 * Adapts BiometricPrompt's callback to a single Transformer that is handed a Boolean. Only success
 * and error are overridden; onAuthenticationFailed keeps the base class's empty body.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Reports the biometric prompt's outcome: true on success, false on an error (including the
 * user cancelling). A single rejected finger keeps the prompt open and reports nothing.
 */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final int kind;
    public final Transformer callback;

    public AuthCallback(int kind, Transformer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        callback.apply(true);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.apply(false);
    }
}
