package unnamed;

/** Stand-in for kotlinx ChannelResult.Failed marker. */
public class c50 {
}
