package unnamed;

/** Stand-in for webview pigeon CookieManager api (handler = the registrar) (in src: it names app-side types). */
public class CookieManagerApi {
    public CameraLocationHandler handler;
}
