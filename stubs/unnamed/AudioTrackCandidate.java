package unnamed;

/** Stand-in for media3 DefaultTrackSelector TrackInfo (5-argument). */
public class AudioTrackCandidate {
    public AudioTrackCandidate(int rendererIndex, TrackGroupInfo group, int trackIndex, TrackSelectorParams params, int formatSupport) {
    }
}
