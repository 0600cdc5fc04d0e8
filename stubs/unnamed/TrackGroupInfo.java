package unnamed;

/** Stand-in for media3 Tracks.Group: its length, type, selection and TrackGroup. */
public class TrackGroupInfo {
    public int length;

    public int type;
    public boolean[] selected = new boolean[0];
    public TrackGroup group = new TrackGroup();
}
