/*
 * Runnable that passes an AnyThreadResult to one of three static MethodCallHandlerImpl methods,
 * chosen by kind: 0 calls e, 1 calls f, and any other value calls b. The call runs on whichever
 * thread executes run.
 */
package unnamed;

import com.cloudwebrtc.webrtc.MethodCallHandlerImpl;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;

public final class ResultTask implements Runnable {
    public final int kind;
    public final AnyThreadResult result;

    public ResultTask(AnyThreadResult anyThreadResult, int kind) {
        this.kind = kind;
        this.result = anyThreadResult;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AnyThreadResult anyThreadResult = this.result;
        switch (kind) {
            case 0:
                MethodCallHandlerImpl.e(anyThreadResult);
                return;
            case 1:
                MethodCallHandlerImpl.f(anyThreadResult);
                return;
            default:
                MethodCallHandlerImpl.b(anyThreadResult);
                return;
        }
    }
}
