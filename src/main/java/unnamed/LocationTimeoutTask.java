package unnamed;

import android.os.CancellationSignal;

import java.util.ArrayList;

/**
 * The overall timeout of a location "current" request: answers with the best last known fix if no
 * provider has answered yet (the OnceFlag makes a late run harmless).
 */
public final class LocationTimeoutTask implements Runnable {
    public final OnceFlag flag;
    public final CancellationSignal signal;
    public final ArrayList<String> providers;
    public final MethodResultWrapper result;
    public final CameraLocationHandler handler;
    public final int kind;

    public LocationTimeoutTask(OnceFlag flag, CancellationSignal signal, ArrayList<String> providers,
            MethodResultWrapper result, CameraLocationHandler handler, int kind) {
        this.flag = flag;
        this.signal = signal;
        this.providers = providers;
        this.result = result;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraLocationHandler.deliverLocation(flag, signal, providers, result, handler, null);
    }
}
