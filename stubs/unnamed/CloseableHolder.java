package unnamed;

/** Stand-in for an unidentified library holder of a closeable resource. */
public class CloseableHolder {
    public AutoCloseable resource;
}
