package unnamed;

/** Stand-in for video_player's PlatformVideoEvent, the base of the player events sent to Dart. */
public abstract class PlayerEvent {
}
