/*
 * Bridges a CancellationSignal to a LocationUpdateListener: when the signal is cancelled, the
 * platform calls onCancel, which cancels the listener.
 */
package unnamed;

import android.os.CancellationSignal;

/** Cancelling a location "current" request stops its one-shot listener. */
public final class CancelLocationListener implements CancellationSignal.OnCancelListener {
    public final LocationUpdateListener listener;

    public CancelLocationListener(LocationUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.cancel();
    }
}
