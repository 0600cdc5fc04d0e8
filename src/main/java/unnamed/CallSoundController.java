/*
 * Built from the activity, it looks up the application context and the AudioManager once and makes
 * a main-looper handler. The four mutable fields start as null and are set and cleared by the code
 * that plays or holds each resource.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import com.mitedex.client.AppActivity;

/**
 * State behind the call_feedback channel (TaggedDispatcher kind 2): the activity and its
 * application context, the audio manager, the tone handler on the main looper, and what is
 * playing or held now (ringtone, vibrator, proximity wake lock, tone generator).
 */
public final class CallSoundController {
    public final AppActivity activity;
    public final Context context;
    public final AudioManager audioManager;
    public final Handler toneHandler;
    public Ringtone ringtone;
    public Vibrator vibrator;
    public PowerManager.WakeLock proximityWakeLock;
    public ToneGenerator toneGenerator;

    public CallSoundController(AppActivity activity) {
        this.activity = activity;
        // The application context outlives the activity, so services obtained through it do not
        // keep the activity alive.
        this.context = activity.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // Binding the handler to the main looper makes tone steps posted from any thread run on
        // the main thread.
        this.toneHandler = new Handler(Looper.getMainLooper());
    }
}
