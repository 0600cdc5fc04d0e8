package unnamed;

/** Stand-in for webview pigeon PigeonProxyApiBaseCodec. */
public class sa implements MessageCodec {
    public sa(Object registrar) {
    }
}
