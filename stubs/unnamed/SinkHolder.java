package unnamed;

/** Stand-in for an unidentified library holder of a closeable sink. */
public class SinkHolder {
    public AutoCloseable resource;
}
