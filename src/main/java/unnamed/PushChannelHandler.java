/*
 * Answers getToken by reading the "token" string from the "push" preferences on each call, so a
 * token stored after the handler was built is still found. A missing entry answers null, and every
 * other method answers notImplemented.
 */
package unnamed;

import android.content.Context;

/**
 * The push channel: "getToken" answers the push token that Firebase last reported, kept in the
 * "push" preferences so that a later process finds it (a String, or null before the first one).
 * Each new token is also sent to Dart as "pushToken" on the engine channel.
 */
public final class PushChannelHandler implements MethodCallHandler {
    public final Context context;
    public final int kind;

    public PushChannelHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (call.method.equals("getToken")) {
            result.success(context.getSharedPreferences("push", Context.MODE_PRIVATE).getString("token", null));
        } else {
            result.notImplemented();
        }
    }
}
