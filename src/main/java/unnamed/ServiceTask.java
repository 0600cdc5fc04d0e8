/*
 * Saves the new token in the private "push" preferences and makes sure the engine is attached. It
 * then queues delivery of the token to Dart through EngineBootstrap.whenChannelReady.
 */
package unnamed;

import android.content.Context;

import com.mitedex.client.engine.PushService;

/**
 * Runs on the main thread when Firebase reports a new push token: stores it for the push channel's
 * "getToken", starts the engine if it is not running (in the background) and hands the token to
 * Dart as "pushToken" on the engine channel, at once or once Dart is ready.
 */
public final class ServiceTask implements Runnable {
    public final PushService service;
    public final int kind;
    public final String token;

    public ServiceTask(PushService service, int kind, String token) {
        this.service = service;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        // apply commits to memory at once and writes to disk asynchronously.
        service.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putString("token", token).apply();
        EngineBootstrap.attach(service, false);
        EngineBootstrap.whenChannelReady(channel -> {
            ((MethodChannel) channel).invokeMethod("pushToken", token, null);
            return null;
        });
    }
}
