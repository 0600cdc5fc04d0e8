package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for CameraX VideoEncoderSession's configure callback (merged by kind). */
public class SessionCallback implements FutureCallback<Object> {
    public final int kind;
    public final Object session;

    public SessionCallback(int kind, Object session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
