package unnamed;

import java.util.List;

/** Stand-in for media3 DefaultTrackSelector.TrackInfo.Factory. */
public interface TrackCandidateFactory {
    List createBatch(int rendererIndex, TrackGroupInfo group, int[] formatSupports);
}
