package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flutter's BinaryMessenger (the engine's DartExecutor messenger). It keeps the
 * handler that the app sets on each channel name, delivers a call from the Dart side to it, and
 * keeps every message that the app sends to Dart. It runs no Dart and encodes nothing.
 */
public class BinaryMessenger {

    /** One message from the app to Dart: a method call, or an event, error or end of a stream. */
    public static final class Message {
        public final String channel;
        public final String method;
        public final Object arguments;

        Message(String channel, String method, Object arguments) {
            this.channel = channel;
            this.method = method;
            this.arguments = arguments;
        }

        @Override
        public String toString() {
            return channel + " " + method + " " + show(arguments);
        }
    }

    /**
     * A value as printed: lists, maps and arrays by their contents, a byte array as "base64:...",
     * the form in which the start's calls file writes bytes.
     */
    public static String show(Object value) {
        if (value instanceof byte[]) return "base64:" + java.util.Base64.getEncoder().encodeToString((byte[]) value);
        if (value instanceof Object[]) value = java.util.Arrays.asList((Object[]) value);
        if (value instanceof List) {
            java.util.StringJoiner shown = new java.util.StringJoiner(", ", "[", "]");
            for (Object item : (List<?>) value) shown.add(show(item));
            return shown.toString();
        }
        if (value instanceof Map) {
            java.util.StringJoiner shown = new java.util.StringJoiner(", ", "{", "}");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) shown.add(show(entry.getKey()) + "=" + show(entry.getValue()));
            return shown.toString();
        }
        String shown = java.util.Arrays.deepToString(new Object[]{value});
        return shown.substring(1, shown.length() - 1);
    }

    /** Told of each message as the app sends it to Dart. */
    public interface Listener {
        void onMessage(Message message);
    }

    private final Map<String, Object> handlers = new HashMap<>();
    private final Map<String, EventChannel.EventSink> sinks = new HashMap<>();
    public final List<Message> sent = Collections.synchronizedList(new ArrayList<>());
    public volatile Listener listener;

    /** A null handler clears the channel. */
    public void setMessageHandler(String channel, Object handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    public Object handlerOf(String channel) {
        synchronized (handlers) {
            return handlers.get(channel);
        }
    }

    void toDart(String channel, String method, Object arguments) {
        Message message = new Message(channel, method, arguments);
        sent.add(message);
        Listener l = listener;
        if (l != null) l.onMessage(message);
    }

    /**
     * Plays the Dart side: sends a method call to the handler on the channel and hands its reply to
     * reply. An event channel takes "listen" and "cancel", as Flutter's EventChannel does. A channel
     * without a handler answers notImplemented, as Flutter does; a handler's RuntimeException
     * answers error("error", message, stack trace).
     */
    public void callFromDart(String channel, String method, Object arguments, MethodResult reply) {
        Object handler = handlerOf(channel);
        MethodResultWrapper result = new MethodResultWrapper(reply);
        try {
            if (handler instanceof MethodCallHandler) {
                ((MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), result);
            } else if (handler instanceof EventChannel.StreamHandler && "listen".equals(method)) {
                // If onListen throws, this sink stays in sinks and the reply carries a stack
                // trace, whereas Flutter's EventChannel drops its active sink and replies
                // error("error", message, null).
                EventChannel.EventSink sink = new EventChannel.EventSink(this, channel);
                EventChannel.EventSink old;
                synchronized (sinks) {
                    old = sinks.put(channel, sink);
                }
                if (old != null) {
                    old.closed = true;
                    ((EventChannel.StreamHandler) handler).onCancel(null);
                }
                ((EventChannel.StreamHandler) handler).onListen(arguments, sink);
                result.success(null);
            } else if (handler instanceof EventChannel.StreamHandler && "cancel".equals(method)) {
                EventChannel.EventSink sink;
                synchronized (sinks) {
                    sink = sinks.remove(channel);
                }
                if (sink == null) {
                    result.error("error", "No active stream to cancel", null);
                    return;
                }
                sink.closed = true;
                ((EventChannel.StreamHandler) handler).onCancel(arguments);
                result.success(null);
            } else {
                // A BasicMessageChannel.MessageHandler also lands here and gets notImplemented,
                // whereas Flutter hands such a channel's message to its onMessage.
                result.notImplemented();
            }
        } catch (RuntimeException e) {
            java.io.StringWriter trace = new java.io.StringWriter();
            e.printStackTrace(new java.io.PrintWriter(trace));
            // For a MethodChannel handler, Flutter sends the stack trace in a separate field with
            // null details; here it becomes the details.
            result.error("error", e.getMessage(), trace.toString());
        }
    }
}
