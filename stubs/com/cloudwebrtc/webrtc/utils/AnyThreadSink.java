package com.cloudwebrtc.webrtc.utils;

/**
 * Stand-in for flutter_webrtc's AnyThreadSink: an event sink usable from any thread. b is the
 * posted body of its error(code, message, details).
 */
public class AnyThreadSink {
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    public static void b(AnyThreadSink sink, String code, String message, Object details) {
        // Records the error on this object, where flutter_webrtc passes it to the wrapped event
        // sink.
        sink.errorCode = code;
        sink.errorMessage = message;
        sink.errorDetails = details;
    }
}
