package unnamed;

import java.io.IOException;

/** Stand-in for media3's ParserException. */
public class NonRetryableException extends IOException {
    public NonRetryableException(String message) {
        super(message);
    }
}
