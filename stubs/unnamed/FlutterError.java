package unnamed;

/** Stand-in for pigeon-generated FlutterError (webview). */
public class FlutterError extends RuntimeException {
    /**
     * The code and details are dropped, unlike pigeon's FlutterError, which keeps both.
     */
    public FlutterError(String code, String message, Object details) {
        super(message);
    }
}
