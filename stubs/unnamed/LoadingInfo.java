package unnamed;

/** Stand-in for media3's LoadingInfo: the playback state a loader is asked to continue from. */
public class LoadingInfo {
}
