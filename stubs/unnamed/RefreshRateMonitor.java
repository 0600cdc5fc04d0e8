package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Stand-in for Flutter's VsyncWaiter: the frame period that DisplayEventDispatcher updates, and the
 * engine bridge it tells the new refresh rate.
 */
public final class RefreshRateMonitor {
    public long refreshPeriodNanos = -1;
    public FlutterJNI nativeBridge;
}
