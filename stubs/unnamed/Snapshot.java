package unnamed;

import java.util.Collection;

/** Stands in for a library snapshot whose entries are copied into an immutable list. */
public class Snapshot {
    public Collection<?> entries;
}
