package unnamed;

/** Stand-in for media3 MediaMetadata. */
public class PlayerMetadata {
}
