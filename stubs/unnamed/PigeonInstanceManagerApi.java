package unnamed;

/** Stand-in for webview pigeon PigeonInstanceManagerApi. */
public class PigeonInstanceManagerApi {
    public final BinaryMessenger messenger;

    public PigeonInstanceManagerApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
