package unnamed;

import java.net.URL;

/** Stand-in for datatransport CctTransportBackend.HttpResponse. */
public class TransportResponse {
    /**
     * Keeps none of its arguments, unlike the library's response.
     */
    public TransportResponse(int code, URL redirectUrl, long nextRequestMillis) {
    }
}
