package unnamed;

/** Stand-in for the muxer wrapper's state: its metadata builder and closed flag. */
public class SessionState {
    public Object metadata = new MetadataBuilder();
    public boolean closed;
}
