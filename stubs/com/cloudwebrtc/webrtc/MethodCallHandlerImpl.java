package com.cloudwebrtc.webrtc;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;

/**
 * Stand-in for flutter_webrtc's MethodCallHandlerImpl: the three posted bodies that ResultTask runs
 * with a result. WebRTC itself is not part of this build, so they have nothing to act on.
 */
public class MethodCallHandlerImpl {
    public static void b(AnyThreadResult result) {
    }

    public static void e(AnyThreadResult result) {
    }

    public static void f(AnyThreadResult result) {
    }
}
