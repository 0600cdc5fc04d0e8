/*
 * Runs once when the picker's result comes back, turns that result into the answer, and
 * unregisters the launcher before answering.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Ref;

/**
 * Answers call_feedback's pickRingtone once the system ringtone picker returns: the picked URI as a
 * string, "" when the user picked silent, or null when the picker was cancelled. The one-shot
 * launcher held in holder is unregistered afterwards.
 */
public final class RingtonePickedCallback implements ResultRegistry.Callback {
    public final Ref.ObjectRef holder;
    public final MethodResultWrapper result;
    public final CallSoundController controller;
    public final int kind;

    public RingtonePickedCallback(Ref.ObjectRef holder, MethodResultWrapper result, CallSoundController controller, int kind) {
        this.holder = holder;
        this.result = result;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object output) {
        StartForResultContract.Output activityResult = (StartForResultContract.Output) output;
        String picked = null;
        // Only RESULT_OK reads the URI; a result with no data, or without the extra, counts as the
        // silent choice and answers "".
        if (activityResult.resultCode == Activity.RESULT_OK) {
            Intent data = activityResult.data;
            Uri uri = data == null ? null
                    : (Uri) IntentExtras.getParcelable(data, "android.intent.extra.ringtone.PICKED_URI", Uri.class);
            picked = uri == null ? "" : uri.toString();
        }
        // The launcher is read from holder only at this point; if holder holds no ResultLauncher,
        // nothing is unregistered, but the call is still answered.
        Object launcher = holder.element;
        if (launcher instanceof ResultLauncher) {
            ((ResultLauncher) launcher).unregister();
        }
        result.success(picked);
    }
}
