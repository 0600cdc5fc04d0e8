package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for CameraX Recorder's merged future callbacks (owner, kind, value). */
public class AudioRecordingCallbacks implements FutureCallback<Object> {
    public AudioRecordingCallbacks(Object owner, int kind, Object value) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
