package unnamed;

/** Stand-in for webview plugin WebViewClient implementation (host = its proxy api) (in src: it names app-side types). */
public class WebViewClientWrapper {
    public WebViewClientHost host;
}
