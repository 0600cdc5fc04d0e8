package unnamed;

import java.io.IOException;

/** Stand-in for media3's ClippingMediaSource.IllegalClippingException. */
public final class IllegalClippingException extends IOException {
}
