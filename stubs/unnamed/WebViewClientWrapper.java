package unnamed;

/** Stand-in for webview plugin WebViewClient implementation (host = its proxy api). */
public class WebViewClientWrapper {
    public WebViewClientHost host;
}
