package unnamed;

/** Stand-in for media3 MediaMetricsListener's report task: 12 network, 13 error, 15 state. */
public class MetricsRunnable implements Runnable {
    public final MetricsCollector collector;
    public final int kind;
    public final Object event;

    public MetricsRunnable(MetricsCollector collector, int kind, Object event) {
        this.collector = collector;
        this.kind = kind;
        this.event = event;
    }

    /** No platform playback session is open here, so the event is not reported. */
    @Override
    public void run() {
    }
}
