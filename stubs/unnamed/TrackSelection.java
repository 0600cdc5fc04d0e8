package unnamed;

/** Stand-in for media3's ExoTrackSelection: the format the selection currently plays. */
public interface TrackSelection {
    FormatInfo getSelectedFormat();
}
