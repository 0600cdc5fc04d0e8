package unnamed;

/** Stand-in for webview pigeon CookieManager api (handler = the registrar). */
public class CookieManagerApi {
    public CameraLocationHandler handler;
}
