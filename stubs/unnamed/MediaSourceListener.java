package unnamed;

/** Stand-in for media3 MediaSourceEventListener. */
public interface MediaSourceListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodKey, LoadedMediaInfo mediaInfo);
}
