package unnamed;

/** Stand-in for media3's MediaPeriod.Callback. */
public interface PeriodCallback extends ContinuableCallback {
    void onPrepared(MediaPeriod mediaPeriod);
}
