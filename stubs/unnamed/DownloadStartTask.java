package unnamed;

/**
 * Stand-in for webview_flutter's download-start task (the Runnable its DownloadListener proxy
 * dispatches): hands the five values of a download to its owner.
 */
public final class DownloadStartTask implements Runnable {
    public final DownloadStartListener listener;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;
    public final long contentLength;

    public DownloadStartTask(DownloadStartListener listener, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.listener = listener;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        this.listener.owner.onDownloadStart(this.listener, this.url, this.userAgent, this.contentDisposition, this.mimeType, this.contentLength);
    }
}
