package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for CameraX Recorder's merged future callbacks (owner, kind, value). */
public class AudioRecordingCallbacks implements FutureCallback<Object> {
    public final Object owner;
    public final int kind;
    public final Object value;

    public AudioRecordingCallbacks(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
