/*
 * Bridges FingerprintManager callbacks to one Transformer: success and error each dismiss the
 * dialog before reporting, so the result arrives with the dialog already closed.
 * onAuthenticationFailed is not overridden, so a rejected finger reaches neither the dialog nor
 * the callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.hardware.fingerprint.FingerprintManager;

/**
 * The fingerprint scan behind the pre-P dialog: success or an error (also the cancel that the
 * dialog's buttons cause) closes the dialog and reports true or false. A rejected finger keeps
 * the dialog open.
 */
public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final AlertDialog dialog;
    public final Transformer callback;

    public FingerprintCallback(AlertDialog dialog, Transformer callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        dialog.dismiss();
        callback.apply(true);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        dialog.dismiss();
        callback.apply(false);
    }
}
