package unnamed;

import java.util.ArrayList;

/** Stand-in for media3 Mp4Muxer's sorted track list. */
public class EntryStore {
    public final ArrayList<Object> items = new ArrayList<>();
}
