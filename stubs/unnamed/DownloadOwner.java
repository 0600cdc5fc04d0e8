package unnamed;

import android.webkit.DownloadListener;

/**
 * Stand-in for webview_flutter's DownloadListener proxy API: the dispatcher that runs its tasks,
 * and the message it sends to Dart for each download. No Dart side runs here, so the message is
 * kept for a caller to read.
 */
public class DownloadOwner {
    public interface MainThreadDispatcher {
        void dispatch(Runnable task);
    }

    public MainThreadDispatcher dispatcher;

    /**
     * Empty here; webview_flutter's proxy passes these download values on to Dart.
     */
    public void onDownloadStart(DownloadListener listener, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    }
}
