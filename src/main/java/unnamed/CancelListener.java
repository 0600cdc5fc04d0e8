/*
 * When the dialog is cancelled, for example by a back press, the shared CancellationSignal is
 * cancelled, which stops the scan that was started with it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CancellationSignal;

/** Cancelling the fingerprint dialog cancels the fingerprint scan. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final CancellationSignal signal;

    public CancelListener(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        signal.cancel();
    }
}
