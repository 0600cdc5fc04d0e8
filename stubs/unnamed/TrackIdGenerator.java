package unnamed;

/** Stand-in for media3's TsPayloadReader.TrackIdGenerator: track ids and format ids in turn. */
public final class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String formatIdPrefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    /**
     * Both ids are public fields here, so reading them skips ensureStarted; media3 reads them
     * through getters that call that check first.
     */
    public int trackId;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this(ID_UNSET, firstTrackId, trackIdIncrement);
    }

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    /** generateNewId: moves to the next track id. */
    public void advance() {
        this.trackId = this.trackId == ID_UNSET ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.formatId = this.formatIdPrefix + this.trackId;
    }

    /** maybeThrowUninitializedError: the ids are read only after advance. */
    public void ensureStarted() {
        if (this.trackId == ID_UNSET) {
            throw new IllegalStateException("advance() must be called before retrieving ids.");
        }
    }
}
