package unnamed;

/** Stand-in for pigeon-generated error of webview_flutter_android. */
public class WebViewChannelError extends Throwable {
    public final String code;
    public final Object details;

    public WebViewChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
