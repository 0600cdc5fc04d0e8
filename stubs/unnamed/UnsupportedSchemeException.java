package unnamed;

import java.io.IOException;

/** Stand-in for media3's Loader.UnexpectedLoaderException. */
public class UnsupportedSchemeException extends IOException {
}
