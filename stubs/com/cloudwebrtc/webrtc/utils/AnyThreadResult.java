package com.cloudwebrtc.webrtc.utils;

/**
 * Stand-in for flutter_webrtc's AnyThreadResult: a channel result usable from any thread. a is the
 * posted body of its error(code, message, details).
 */
public class AnyThreadResult {
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    public static void a(AnyThreadResult result, String code, String message, Object details) {
        // Records the error on this object, where flutter_webrtc passes it to the wrapped result.
        result.errorCode = code;
        result.errorMessage = message;
        result.errorDetails = details;
    }
}
