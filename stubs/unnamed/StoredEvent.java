package unnamed;

/** Stand-in for datatransport PersistedEvent: id, transport context and event. */
public class StoredEvent {
    public final long id;
    public final TransportEvent context;
    public final LoggedEvent event;

    public StoredEvent(long id, TransportEvent context, LoggedEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
