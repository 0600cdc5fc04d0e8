package unnamed;

/** Stand-in for webview pigeon finalization listener. */
public class PigeonFinalizationListener {
    public final PigeonInstanceManagerApi api;

    public PigeonFinalizationListener(PigeonInstanceManagerApi api) {
        this.api = api;
    }
}
