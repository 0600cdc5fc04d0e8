package unnamed;

/** Stand-in for media3 PlaybackException: a playback failure with its error code. */
public class PlaybackError extends Exception {
    public final int errorCode;
    public int type;
    public int rendererFormatSupport;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
