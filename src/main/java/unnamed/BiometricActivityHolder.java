/*
 * The static field starts as null, so a reader must handle the case where no activity has been
 * stored.
 */
package unnamed;

import com.mitedex.client.AppActivity;

/** The activity that shows the biometric prompt or the fingerprint dialog. */
public final class BiometricActivityHolder {
    public static AppActivity activity;

    private BiometricActivityHolder() {
    }
}
