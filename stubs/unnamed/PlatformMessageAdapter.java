package unnamed;

/** Stand-in for the PlatformPlugin's PlatformChannel.PlatformMessageHandler (merged by kind). */
public class PlatformMessageAdapter {
    public final int kind;
    public final Object plugin;

    public PlatformMessageAdapter(int kind, Object plugin) {
        this.kind = kind;
        this.plugin = plugin;
    }
}
