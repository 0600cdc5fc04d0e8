package unnamed;

import java.io.IOException;

/** Stand-in for media3's DataSourceException with its reason code. */
public class ErrorCodeException extends IOException {
    public int errorCode;
}
