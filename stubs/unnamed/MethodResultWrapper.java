package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Result that the app's channels hand to a handler for each incoming call: it
 * passes the one reply on to the caller on the main thread (posting it there when given on another
 * thread) and refuses a second one, as Flutter does.
 */
public class MethodResultWrapper implements MethodResult {
    private final MethodResult reply;
    private boolean replied;

    public MethodResultWrapper(MethodResult reply) {
        this.reply = reply;
    }

    /** The reply this wrapper passes on to. */
    public MethodResult delegate() {
        return reply;
    }

    private synchronized void once() {
        if (replied) throw new IllegalStateException("Reply already submitted");
        replied = true;
    }

    private void onMain(Runnable deliver) {
        if (reply == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }

    @Override
    public void success(Object result) {
        once();
        onMain(() -> reply.success(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        once();
        onMain(() -> reply.error(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        once();
        onMain(() -> reply.notImplemented());
    }
}
