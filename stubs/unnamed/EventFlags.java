package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for media3 FlagSet: the events that happened in one batch. */
public class EventFlags {
    public final SparseBooleanArray flags = new SparseBooleanArray();
}
