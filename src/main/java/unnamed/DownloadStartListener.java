/*
 * Handles WebView download-start callbacks by packing this listener and all five callback
 * arguments into a DownloadStartTask and handing it to the owner's dispatcher, instead of acting
 * on the download inside the callback.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {

    public final DownloadOwner owner;

    public DownloadStartListener(DownloadOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.owner.dispatcher.dispatch(new DownloadStartTask(this, url, userAgent, contentDisposition, mimeType, contentLength));
    }
}
