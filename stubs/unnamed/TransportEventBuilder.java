package unnamed;

/** Stands in for firebase datatransport's TransportContext.Builder. */
public final class TransportEventBuilder {
    public String backendName;
    public byte[] extras;
    public PriorityCodec priority;

    public TransportEventBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportEvent build() {
        if (this.backendName == null || this.priority == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new TransportEvent(this.backendName, this.extras, this.priority);
    }
}
