package unnamed;

/** Stand-in for media3's SequenceableLoader.Callback. */
public interface ContinuableCallback {
    void onContinueLoadingRequested(PeriodListener source);
}
