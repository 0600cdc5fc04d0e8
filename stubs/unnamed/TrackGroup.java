package unnamed;

/** Stand-in for media3 TrackGroup: the formats of one group. */
public class TrackGroup {
    public TrackFormat[] formats = new TrackFormat[0];
}
