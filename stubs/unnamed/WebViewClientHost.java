package unnamed;

/** Stand-in for webview pigeon WebViewClient proxy api (handler = the registrar). */
public class WebViewClientHost {
    public CameraLocationHandler handler;
}
