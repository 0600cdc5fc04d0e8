package unnamed;

/** Stand-in for datatransport CctTransportBackend (readTimeout, encoder). */
public class TransportBackendImpl implements BackendHandle {
    public int readTimeout = 40000;
    public EncoderHolder encoder;

    /** decorate(event): this stand-in adds nothing to the event. */
    public TransportEvent prepare(TransportEvent event) {
        return event;
    }
}
