/*
 * Wraps one MediaOperation so that it runs on a worker thread, while its single answer is always
 * posted to MediaEncoder's main handler.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

/**
 * Runs a MediaOperation on the worker and answers the channel call on the main looper: the value on
 * success, "cancelled" for a cancelled job, "<method>_failed" with the message for any other error.
 */
public final class BackgroundCallTask implements Runnable {
    public final MethodResultWrapper result;
    public final MediaOperation operation;
    public final MethodCall call;
    public final int kind;

    public BackgroundCallTask(MethodResultWrapper result, MediaOperation operation, MethodCall call, int kind) {
        this.result = result;
        this.operation = operation;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Throwable is caught, so even an Error becomes a channel error instead of escaping the
        // worker thread.
        try {
            final Object value = operation.run();
            MediaEncoder.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    result.success(value);
                }
            });
        } catch (final Throwable error) {
            // Cancellation is expected and not logged. Other failures are logged, and their code
            // comes from the method name, so "compress" gives "compress_failed".
            final boolean cancelled = error instanceof CancellationException;
            if (!cancelled) {
                Log.e("VideoTranscode", call.method + " failed", error);
            }
            MediaEncoder.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // String.valueOf turns a null message into the text "null".
                    result.error(cancelled ? "cancelled" : call.method + "_failed", String.valueOf(error.getMessage()), null);
                }
            });
        }
    }
}
