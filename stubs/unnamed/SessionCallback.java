package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for CameraX VideoEncoderSession's configure callback (merged by kind). */
public class SessionCallback implements FutureCallback<Object> {
    public SessionCallback(int kind, Object session) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
