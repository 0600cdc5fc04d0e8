package unnamed;

/** Stand-in for media3 MediaMetricsListener.ErrorInfo: error code and subcode. */
public class ErrorCodePair {
    public final int errorCode;
    public final int subErrorCode;

    public ErrorCodePair(int errorCode, int subErrorCode) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
