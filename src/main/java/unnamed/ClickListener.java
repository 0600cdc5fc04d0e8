/*
 * One OnClickListener class serves two dialogs: onClick checks kind and casts target to match it.
 * Target must be a Transformer when kind is 3 and a CancellationSignal for any other kind, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CancellationSignal;

/**
 * A dialog button. Kind 3: the biometric prompt's negative button reports false to the callback
 * in target. Kind 0: the fingerprint dialog's negative button cancels the CancellationSignal in
 * target.
 */
public final class ClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            ((Transformer) target).apply(false);
        } else {
            ((CancellationSignal) target).cancel();
        }
    }
}
