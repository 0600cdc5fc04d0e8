package unnamed;

/** Stand-in for webview pigeon finalization listener. */
public class uc1 {
    public final qa api;

    public uc1(qa api) {
        this.api = api;
    }
}
