/*
 * Runs one of ten small actions chosen by kind against target, each a single countdown, shutdown,
 * stop, completion or post step. Every case casts target to its own type. Checked exceptions, such
 * as InterruptedException from awaitTermination, leave run unchanged through rethrow, because
 * Runnable.run cannot declare them.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.webrtc.VideoFileRenderer;

public final class SafeRunnable implements Runnable {
    /**
     * Values 0 to 8 pick a case and any other value runs the default, so target must have the type
     * that case casts to.
     */
    public final int kind;
    public final Object target;

    public SafeRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    ((CountDownLatch) target).countDown();
                    return;
                case 1:
                    // Every executor is told to stop before any is awaited, so they wind down
                    // together. Each wait is capped at one second, which bounds the total at one
                    // second per executor.
                    final Iterator<ExecutorService> iterator = ((List<ExecutorService>) target).iterator();
                    while (iterator.hasNext()) {
                        iterator.next().shutdownNow();
                    }
                    final Iterator<ExecutorService> iterator2 = ((List<ExecutorService>) target).iterator();
                    while (iterator2.hasNext()) {
                        iterator2.next().awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                case 2:
                    ((ExecutorService) target).shutdownNow();
                    ((ExecutorService) target).awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                case 3:
                    ((Stoppable) target).stop();
                    return;
                case 4:
                    ((ResultFuture) ((VideoEncoderSessionState) target).resultFuture).set(null);
                    return;
                case 5:
                    VideoFileRenderer.b((VideoFileRenderer) target);
                    return;
                case 6:
                    final VsyncCallbackHolder holder = (VsyncCallbackHolder) target;
                    holder.choreographer.postVsyncCallback(holder);
                    return;
                case 7:
                    ((SessionStopper) target).stop();
                    return;
                case 8:
                    final IntentHandler handler = (IntentHandler) target;
                    // After the warning, the completer is given a null result so that anything
                    // waiting on it is released.
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + handler.intent.getAction() + " finishing.");
                    handler.completer.trySetResult(null);
                    return;
                default:
                    final StartableSession audioSession = (StartableSession) target;
                    ((Controller) audioSession.session).onStarted(new StartCallback(audioSession));
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original Throwable is thrown unchanged and
        // no RuntimeException is ever returned. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
