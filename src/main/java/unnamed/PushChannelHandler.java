package unnamed;

/**
 * The push channel: "getToken" answers the push token that Firebase last reported in this process
 * (a String, or null before the first one). Each new token is also sent to Dart as "pushToken" on
 * the engine channel.
 */
public final class PushChannelHandler implements CallHandler {
    public static volatile String token;

    public final int kind;

    public PushChannelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(ChannelCall call, MethodResult result) {
        if (call.method.equals("getToken")) {
            result.success(token);
        } else {
            result.notImplemented();
        }
    }
}
