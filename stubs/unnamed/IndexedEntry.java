package unnamed;

/** Stand-in for a media3 muxer track: its id. */
public class IndexedEntry {
    public final int id;

    public IndexedEntry(int id, FormatInfo format) {
        this.id = id;
    }
}
