package unnamed;

/** Stand-in for kotlinx ChannelResult unwrap. */
public final class d50 {
    public static void a(Object result) {
    }
}
