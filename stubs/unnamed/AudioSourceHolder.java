package unnamed;

/** Stand-in for an unidentified audio source attached to a track (MultiTaskRunnable 7). */
public class AudioSourceHolder {
}
