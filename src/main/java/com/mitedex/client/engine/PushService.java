/*
 * Receives Firebase push messages and new registration tokens and passes them to the engine by
 * posting tasks to EngineBootstrap's main handler. For a message, the string data entries are
 * collected from the raw bundle (once, cached on the message), copied, and posted together with
 * the parsed sent time and a one-count latch. The delivery thread then blocks on that latch for up
 * to AWAIT_MS. Tokens are posted without waiting.
 */
package com.mitedex.client.engine;

import android.os.BaseBundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DataMap;
import unnamed.EngineBootstrap;
import unnamed.PushMessage;
import unnamed.PushMessageTask;
import unnamed.ServiceTask;

/**
 * Firebase messaging intake. Incoming messages and strings from Firebase are
 * handed to the engine on the main thread.
 */
public final class PushService extends FirebaseMessagingService {
    // Upper bound for waiting on the main thread to take the message.
    private static final long AWAIT_MS = 19_000L;

    @Override
    public final void onMessageReceived(PushMessage message) {
        try {
            BaseBundle bundle = message.bundle;
            // The data map is built lazily and stored back on the message, so later reads of
            // message.data reuse it.
            if (message.data == null) {
                // Collect the data entries, skipping Firebase's own keys.
                DataMap data = new DataMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String values are kept; any other value type in the bundle is dropped.
                    if (value instanceof String) {
                        String text = (String) value;
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            data.put(key, text);
                        }
                    }
                }
                message.data = data;
            }
            // A copy is handed to the posted task, so it does not share message.data.
            HashMap data = new HashMap<>(message.data);
            // The sent time may arrive as a Long or a String: "1500" gives 1500, "abc" logs a
            // warning and gives 0, and a missing or other-typed value also gives 0.
            Object sentTimeValue = bundle.get("google.sent_time");
            long sentTimeMs;
            if (sentTimeValue instanceof Long) {
                sentTimeMs = (Long) sentTimeValue;
            } else if (sentTimeValue instanceof String) {
                try {
                    sentTimeMs = Long.parseLong((String) sentTimeValue);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseMessaging", "Invalid sent time: " + sentTimeValue);
                    sentTimeMs = 0L;
                }
            } else {
                sentTimeMs = 0L;
            }
            CountDownLatch done = new CountDownLatch(1);
            EngineBootstrap.mainHandler.post(new PushMessageTask(this, data, sentTimeMs, done, 0));
            // Returns once the latch reaches zero or after 19 seconds, whichever comes first; the
            // result is ignored, so a timeout is not reported.
            done.await(AWAIT_MS, TimeUnit.MILLISECONDS);
        } catch (Throwable thrown) {
            // Checked throwables such as InterruptedException from the wait are rethrown unchanged
            // even though this override does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onNewToken(String value) {
        // Unlike messages, the token task is posted without waiting for the main thread.
        EngineBootstrap.mainHandler.post(new ServiceTask(this, 3, value));
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
