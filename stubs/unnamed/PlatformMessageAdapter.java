package unnamed;

/** Stand-in for the PlatformPlugin's PlatformChannel.PlatformMessageHandler (merged by kind). */
public class PlatformMessageAdapter {
    public PlatformMessageAdapter(int kind, Object plugin) {
    }
}
