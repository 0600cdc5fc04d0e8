package unnamed;

/** Stand-in for an unidentified cancellable download listener. */
public interface SilentDownloadListener {
    void cancel();
}
