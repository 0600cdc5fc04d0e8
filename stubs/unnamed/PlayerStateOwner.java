package unnamed;

/** Stand-in for media3 ExoPlayerImpl inner listener (player.metadata). */
public class PlayerStateOwner {
    public Player player;

    /** ExoPlayerImpl: metadata = its MediaMetadata. */
    public static class Player {
        public PlayerMetadata metadata;
    }
}
