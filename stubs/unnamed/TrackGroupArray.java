package unnamed;

/** Stand-in for media3's TrackGroupArray. */
public class TrackGroupArray {
}
