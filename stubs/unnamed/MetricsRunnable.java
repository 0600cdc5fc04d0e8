package unnamed;

/** Stand-in for media3 MediaMetricsListener's report task: 12 network, 13 error, 15 state. */
public class MetricsRunnable implements Runnable {
    public MetricsRunnable(MetricsCollector collector, int kind, Object event) {
    }

    /** No platform playback session is open here, so the event is not reported. */
    @Override
    public void run() {
    }
}
