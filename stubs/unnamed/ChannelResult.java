package unnamed;

/** Stand-in for kotlinx ChannelResult: its unwrap (a) and its Failed marker. */
public final class ChannelResult {
    public static void a(Object result) {
    }

    /** Stand-in for kotlinx ChannelResult.Failed marker. */
    public static class Failed {
    }
}
