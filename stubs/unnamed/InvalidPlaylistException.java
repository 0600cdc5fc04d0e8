package unnamed;

import java.io.IOException;

/** Stand-in for media3's HttpDataSource.CleartextNotPermittedException. */
public class InvalidPlaylistException extends IOException {
}
