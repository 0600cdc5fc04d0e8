package unnamed;

/** Stand-in for media3 DefaultTrackSelector TrackInfo (5-argument). */
public class AudioTrackCandidate {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final TrackSelectorParams params;
    public final int formatSupport;

    public AudioTrackCandidate(int rendererIndex, TrackGroupInfo group, int trackIndex, TrackSelectorParams params, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.formatSupport = formatSupport;
    }
}
