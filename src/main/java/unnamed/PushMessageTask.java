/*
 * Builds the pushReceived message from the data map and the send time, then queues it through
 * EngineBootstrap.whenChannelReady after EngineBootstrap.attach. The message map is built once and
 * captured by the callback, so it is sent exactly as built whenever the channel becomes ready.
 */
package unnamed;

import com.mitedex.client.engine.PushService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Runs on the main thread for each push message: starts the engine if it is not running (in the
 * background) and hands the message to Dart as "pushReceived" {data, sentTime} on the engine
 * channel, at once or once Dart is ready. The latch is counted down on every path, so the
 * service's thread never waits for Dart.
 */
public final class PushMessageTask implements Runnable {
    public final PushService service;
    public final HashMap data;
    public final long sentTimeMs;
    public final CountDownLatch done;
    public final int kind;

    public PushMessageTask(PushService service, HashMap data, long sentTimeMs, CountDownLatch done, int kind) {
        this.service = service;
        this.data = data;
        this.sentTimeMs = sentTimeMs;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Counting down in finally releases the waiting thread even when attach or
            // whenChannelReady throws; the exception still propagates to the caller of run.
            EngineBootstrap.attach(service, false);
            Map<String, Object> message = new HashMap<>();
            message.put("data", data);
            message.put("sentTime", sentTimeMs);
            EngineBootstrap.whenChannelReady(channel -> {
                ((MethodChannel) channel).invokeMethod("pushReceived", message, null);
                // The callback's return value is null, and the reply to invokeMethod is not
                // awaited.
                return null;
            });
        } finally {
            done.countDown();
        }
    }
}
