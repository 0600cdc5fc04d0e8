/*
 * Records a folder's name and timestamp, and exposes its items and children as read-only lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FolderSnapshot {
    public final String name;
    public final long timestamp;
    public final List items;
    public final List children;

    public FolderSnapshot(
            final String name,
            final long timestamp,
            final ArrayList items,
            final List children) {
        this.name = name;
        this.timestamp = timestamp;
        // These are views, so changes made through the caller's lists still show. A null list
        // throws NullPointerException.
        this.items = Collections.unmodifiableList(items);
        this.children = Collections.unmodifiableList(children);
    }
}
