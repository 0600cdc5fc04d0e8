package unnamed;

/** Stand-in for media3 TrackGroup (length). */
public class TrackGroupInfo {
    public int length;

    public int type;
    public boolean[] selected = new boolean[0];
    public TrackGroup group = new TrackGroup();
}
