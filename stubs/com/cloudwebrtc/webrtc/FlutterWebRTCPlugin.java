package com.cloudwebrtc.webrtc;

import java.util.List;

import kotlin.Unit;
import unnamed.PluginHandle;

/**
 * Stand-in for the flutter_webrtc plugin class. Only the permission-request callback that
 * MultiFunctionAdapter kind 0 calls is here; WebRTC itself is not part of this build, so nothing is
 * requested.
 */
public class FlutterWebRTCPlugin {
    public static Object a(FlutterWebRTCPlugin plugin, List permissions, PluginHandle result) {
        return Unit.INSTANCE;
    }
}
