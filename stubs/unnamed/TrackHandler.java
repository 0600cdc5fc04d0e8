package unnamed;

/** Stand-in for an unidentified track handler that takes a source. */
public interface TrackHandler {
    void attach(AudioSourceHolder source);
}
