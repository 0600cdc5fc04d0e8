package unnamed;

import android.net.Uri;

/** Stand-in for the library factory that makes a thumbnail fetcher for a content URI. */
public interface Registrar {
    DataFetcher createFetcher(Uri uri);
}
