package unnamed;

/** Stand-in for webview pigeon PigeonProxyApiBaseCodec. */
public class PigeonProxyApiBaseCodec implements MessageCodec {
    public PigeonProxyApiBaseCodec(Object registrar) {
    }
}
