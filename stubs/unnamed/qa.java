package unnamed;

/** Stand-in for webview pigeon PigeonInstanceManagerApi. */
public class qa {
    public final BinaryMessenger messenger;

    public qa(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
