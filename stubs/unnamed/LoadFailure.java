package unnamed;

import java.io.IOException;

/** Stand-in for media3's LoadErrorHandlingPolicy.LoadErrorInfo: the failure and how many errors so far. */
public final class LoadFailure {
    public final IOException exception;
    public final int errorCount;

    public LoadFailure(IOException exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
