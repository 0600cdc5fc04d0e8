package unnamed;

/** Stand-in for media3's SequenceableLoader: a loader that continues loading when asked. */
public interface PeriodListener {
}
