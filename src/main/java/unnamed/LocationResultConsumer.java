/*
 * Adapts the location request's shared state to both a Consumer and a Runnable, forwarding
 * everything to CameraLocationHandler.deliverLocation. The same object can be registered as a
 * provider callback and posted as the timeout. Both paths end in the same static method, which
 * decides with the flag whether this answer is the first. This class keeps no state of its own
 * beyond the forwarded references.
 */
package unnamed;

import android.location.Location;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Receives one provider's answer to a location "current" request (a fix, or null when the provider
 * gave none) and hands it to CameraLocationHandler.deliverLocation; the first answer wins. Run as
 * the request's overall timeout, it hands over no fix, so the best last known one answers.
 */
public final class LocationResultConsumer implements Consumer<Location>, Runnable {
    /**
     * Passed through unchanged to deliverLocation on every answer; this class neither reads nor
     * changes the flag, signal, provider list, reply or handler itself.
     */
    public final OnceFlag flag;
    public final CancellationSignal signal;
    public final ArrayList<String> providers;
    public final MethodResultWrapper result;
    public final CameraLocationHandler handler;

    public LocationResultConsumer(OnceFlag flag, CancellationSignal signal, ArrayList<String> providers,
            MethodResultWrapper result, CameraLocationHandler handler) {
        this.flag = flag;
        this.signal = signal;
        this.providers = providers;
        this.result = result;
        this.handler = handler;
    }

    public LocationResultConsumer(OnceFlag flag, CancellationSignal signal, ArrayList<String> providers,
            MethodResultWrapper result, CameraLocationHandler handler, int kind) {
        this(flag, signal, providers, result, handler);
    }

    @Override
    public void accept(Location location) {
        // Passes location as given; null means the provider gave no fix, and deliverLocation then
        // falls back.
        CameraLocationHandler.deliverLocation(flag, signal, providers, result, handler, location);
    }

    @Override
    public void run() {
        // The timeout path passes null, going through the same gate as a real answer.
        accept(null);
    }
}
