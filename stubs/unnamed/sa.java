package unnamed;

/** Stand-in for webview pigeon PigeonProxyApiBaseCodec. */
public class sa implements MessageCodec {
    public final Object registrar;

    public sa(Object registrar) {
        this.registrar = registrar;
    }
}
