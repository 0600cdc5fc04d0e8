/*
 * Reports connectivity to Dart through a default-network callback registered for each listen.
 * onListen cancels any previous callback, sends the present state at once, and then registers a
 * new callback. The callback checks that it is still the current one before forwarding through
 * send. send turns capabilities into a small map and drops repeats by comparing with last.
 * onCancel clears callback before unregistering, so late callbacks from the old registration are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * The network_state stream: while Dart listens, each change of the default network is sent as
 * {connected: bool, type: "wifi" | "cellular" | "ethernet" | "vpn" | "other" | "none"}, the
 * current state first. The callbacks run on handler.
 */
public final class NetworkStateChannelHandler implements EventChannel.StreamHandler {
    public final ConnectivityManager connectivityManager;
    public final Context context;
    public final Handler handler;
    /**
     * The current registration, or null; callbacks from any other instance are ignored.
     */
    private ConnectivityManager.NetworkCallback callback;
    /**
     * The last map sent on this stream, used only to skip duplicates.
     */
    private Map<String, Object> last;

    public NetworkStateChannelHandler(ConnectivityManager connectivityManager, Context context, Handler handler) {
        this.connectivityManager = connectivityManager;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        onCancel(null);
        // Resetting last makes a new listener receive the current state even if it matches what an
        // earlier listener saw.
        last = null;
        Network active = connectivityManager.getActiveNetwork();
        // No active network sends {connected: false, type: "none"} at once.
        send(events, active == null ? null : connectivityManager.getNetworkCapabilities(active));
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                if (callback == this) send(events, capabilities);
            }

            @Override
            public void onLost(Network network) {
                if (callback == this) send(events, null);
            }
        };
        callback = networkCallback;
        // The Handler overload exists from API 26. Below that the overload without a Handler is
        // used, so handler does not choose the thread there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback, handler);
        } else {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onCancel(Object arguments) {
        ConnectivityManager.NetworkCallback networkCallback = callback;
        if (networkCallback == null) return;
        // The field is cleared before unregistering, so callbacks already queued see callback !=
        // this and send nothing.
        callback = null;
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /** Sends the state that capabilities (null: no network) describe, unless it is unchanged. */
    private void send(EventChannel.EventSink events, NetworkCapabilities capabilities) {
        // Connected means the internet capability is declared; validation is not checked.
        boolean connected = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        String type;
        if (capabilities == null) {
            type = "none";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            type = "vpn";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = "wifi";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = "cellular";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            type = "ethernet";
        } else {
            type = "other";
        }
        Map<String, Object> state = new HashMap<>();
        state.put("connected", connected);
        state.put("type", type);
        // HashMap equality compares the contents, so a capability change that leaves connected and
        // type the same (for example a Wi-Fi signal change) sends nothing.
        if (state.equals(last)) return;
        last = state;
        events.success(state);
    }
}
