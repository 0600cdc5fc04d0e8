package unnamed;

/** Stand-in for Flutter PlatformChannel: the message handler the PlatformPlugin installs. */
public class PlatformChannel {
    public Object callback;
}
