package unnamed;

import java.io.IOException;

/** Stand-in for media3's LoadErrorHandlingPolicy.LoadErrorInfo: the failure and how many errors so far. */
public final class LoadFailure {
    public IOException exception;
    public int errorCount;
}
