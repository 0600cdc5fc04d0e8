package unnamed;

/** Stand-in for webview pigeon WebViewClient proxy api (handler = the registrar) (in src: it names app-side types). */
public class WebViewClientHost {
    public CameraLocationHandler handler;
}
