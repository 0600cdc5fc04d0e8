package unnamed;

import java.util.List;

/** Stands in for a library batch (ML Kit / Firebase logging) whose entries are encoded one by one. */
public interface EntrySource {
    Entries getEntries();

    /** The batch's entries. */
    final class Entries {
        public List<Object> items;
    }
}
