package unnamed;

import java.util.ArrayList;

/** Stand-in for media3 Mp4Muxer's track and metadata collector. */
public class MetadataBuilder {
    public final ArrayList<Object> metadata = new ArrayList<>();
    public final EntryStore entries = new EntryStore();
    public final ArrayList<Object> pending = new ArrayList<>();
    public int nextId;

    public void add(Object entry) {
        metadata.add(entry);
    }
}
