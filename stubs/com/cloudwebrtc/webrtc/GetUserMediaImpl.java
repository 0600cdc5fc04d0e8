package com.cloudwebrtc.webrtc;

/** Stand-in for flutter_webrtc GetUserMediaImpl; a(impl, requestCode, then) is a permission-result lambda body that runs the follow-up. */
public class GetUserMediaImpl {
    public static void a(GetUserMediaImpl impl, Integer requestCode, Runnable then) {
        then.run();
    }
}
