package unnamed;

/** Stand-in for Flutter's EventChannel, with its StreamHandler and EventSink. */
public class EventChannel {

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /** Sends a stream's events to Dart until the stream is cancelled. */
    public static class EventSink {
        private final BinaryMessenger messenger;
        private final String channel;
        volatile boolean closed;

        EventSink(BinaryMessenger messenger, String channel) {
            this.messenger = messenger;
            this.channel = channel;
        }

        public void success(Object event) {
            if (!closed) messenger.toDart(channel, "event", event);
        }

        public void error(String errorCode, String errorMessage, Object errorDetails) {
            // errorDetails is dropped, and the code and message are joined into one string;
            // Flutter's EventSink sends all three in an error envelope.
            if (!closed) messenger.toDart(channel, "error", errorCode + ": " + errorMessage);
        }
    }

    public final BinaryMessenger messenger;
    public final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
