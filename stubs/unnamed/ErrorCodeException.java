package unnamed;

import java.io.IOException;

/** Stand-in for media3's DataSourceException with its reason code. */
public class ErrorCodeException extends IOException {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }
}
