package unnamed;

/** Stand-in for pigeon-generated error of webview_flutter_android. */
public class WebViewChannelError extends Throwable {
    /**
     * Drops code and details, which pigeon's error keeps as fields.
     */
    public WebViewChannelError(String code, String message, Object details) {
        super(message);
    }
}
