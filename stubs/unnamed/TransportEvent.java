package unnamed;

/** Stands in for firebase datatransport's TransportContext: backend name, extras and priority. */
public class TransportEvent {
    public final String backendName;
    public final byte[] extras;
    public final PriorityCodec priority;

    public TransportEvent(String backendName, byte[] extras, PriorityCodec priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportEventBuilder builder() {
        TransportEventBuilder builder = new TransportEventBuilder();
        builder.priority = PriorityCodec.DEFAULT;
        return builder;
    }
}
