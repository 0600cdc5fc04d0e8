package unnamed;

import com.google.common.collect.ImmutableList;

/** Stand-in for media3 Tracks: the groups of the current tracks. */
public class TrackSet {
    public static final TrackSet EMPTY = new TrackSet(ImmutableList.of());

    public final ImmutableList groups;

    public TrackSet(ImmutableList groups) {
        this.groups = groups;
    }

    /** Whether a selected track of the type is there. */
    public boolean containsType(int trackType) {
        // Like media3 isTypeSelected, not containsType: only selected tracks count.
        for (Object group : groups) {
            TrackGroupInfo info = (TrackGroupInfo) group;
            if (info.type == trackType) {
                for (boolean selected : info.selected) {
                    if (selected) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
