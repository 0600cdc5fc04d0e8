package unnamed;

/** Stand-in for a media3 muxer track: its id and format. */
public class IndexedEntry {
    public final int id;
    public final FormatInfo format;

    public IndexedEntry(int id, FormatInfo format) {
        this.id = id;
        this.format = format;
    }
}
