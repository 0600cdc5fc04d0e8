/*
 * Keeps recorder.deviceOrientation at the last known orientation.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device orientation while a video-note session is open and keeps it, rounded to a
 * quarter turn, in the recorder, which uses it as the rotation of a new recording.
 */
public final class RecorderListener extends OrientationEventListener {
    public final VideoNoteRecorder recorder;

    public RecorderListener(VideoNoteRecorder recorder, Context context, int rate) {
        super(context, rate);
        this.recorder = recorder;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Rounds to the nearest quarter turn and wraps 360 to 0: 44 gives 0, 46 gives 90 and 350
        // gives 0. ORIENTATION_UNKNOWN (device near flat) returns early above, so the last value
        // stays.
        recorder.deviceOrientation = ((orientation + 45) / 90 * 90) % 360;
    }
}
