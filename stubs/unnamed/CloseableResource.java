package unnamed;

/** Stand-in for an unidentified library resource closed from a posted task. */
public interface CloseableResource {
    void close();
}
