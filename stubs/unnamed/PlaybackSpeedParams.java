package unnamed;

/** Stand-in for media3 PlaybackParameters. */
public class PlaybackSpeedParams {
}
