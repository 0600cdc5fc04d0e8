package unnamed;

/** Stand-in for media3's ExoPlayer interface, with the calls the app's player listeners make. */
public interface AudioPlayer {
    long getDuration();

    void removeListener(PlayerListener listener);
}
