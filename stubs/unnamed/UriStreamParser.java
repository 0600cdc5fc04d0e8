package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for media3's ParsingLoadable.Parser: parses the data loaded from a URI. */
public interface UriStreamParser {
    Object loadData(Uri uri, InputStream stream) throws IOException;
}
