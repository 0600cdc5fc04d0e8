package unnamed;

/** Stand-in for datatransport CctTransportBackend.HttpRequest. */
public class TransportRequest {
    public Object url;
    public Object apiKey;
    public Object body;
}
