package unnamed;

/** Stand-in for Flutter's MethodChannel: sets the channel's handler and sends calls to Dart. */
public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** The call is kept for the Dart side to read; no Dart runs, so result is never answered. */
    public void invokeMethod(String method, Object arguments, MethodResult result) {
        messenger.toDart(name, method, arguments);
    }
}
