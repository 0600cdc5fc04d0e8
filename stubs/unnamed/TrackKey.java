package unnamed;

/** Stand-in for media3's StreamKey: one track, ordered by period, then group, then track. */
public final class TrackKey implements Comparable<TrackKey> {
    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public TrackKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public int compareTo(TrackKey other) {
        int result = this.periodIndex - other.periodIndex;
        if (result == 0) {
            result = this.groupIndex - other.groupIndex;
            if (result == 0) {
                result = this.trackIndex - other.trackIndex;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackKey)) {
            return false;
        }
        TrackKey key = (TrackKey) other;
        return this.periodIndex == key.periodIndex && this.groupIndex == key.groupIndex && this.trackIndex == key.trackIndex;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * this.periodIndex + this.groupIndex) + this.trackIndex;
    }

    @Override
    public String toString() {
        return this.periodIndex + "." + this.groupIndex + "." + this.trackIndex;
    }
}
