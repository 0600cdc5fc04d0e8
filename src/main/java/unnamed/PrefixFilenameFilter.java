package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilenameFilter that returns only files prefixed with a specific string.
 */
public final class PrefixFilenameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Case-sensitive match on the name alone; dir is ignored.
     */
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix);
    }
}
