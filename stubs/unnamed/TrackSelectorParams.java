package unnamed;

/** Stand-in for media3 DefaultTrackSelector.Parameters. */
public class TrackSelectorParams {
}
