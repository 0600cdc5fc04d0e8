package unnamed;

/** webview_flutter's pigeon API of a WebChromeClient proxy: the registrar it reports to. */
public final class PromptDelegate {
    public final CameraLocationHandler handler;

    public PromptDelegate(CameraLocationHandler handler) {
        this.handler = handler;
    }
}
