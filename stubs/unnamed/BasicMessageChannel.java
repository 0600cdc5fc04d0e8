package unnamed;

/** Stand-in for Flutter BasicMessageChannel: ctor(messenger, name, codec); setMessageHandler; send(message, reply). */
public class BasicMessageChannel {
    /** BasicMessageChannel.MessageHandler. */
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    /** BasicMessageChannel.Reply. */
    public interface Reply {
        void reply(Object reply);
    }

    public final BinaryMessenger messenger;
    public final String name;

    /**
     * The codec is not kept, so messages are stored unencoded, whereas Flutter's channel encodes
     * each one with it.
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** Sends to Dart; nothing runs there, so the message is kept by the messenger and no reply comes. */
    public void send(Object message, Reply callback) {
        messenger.toDart(name, "message", message);
    }
}
