package unnamed;

import java.io.IOException;

/** Stand-in for media3's HttpDataSource.InvalidResponseCodeException. */
public class HttpResponseException extends IOException {
    public int responseCode;
}
