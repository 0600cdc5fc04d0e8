package unnamed;

/** webview_flutter's pigeon API of a WebChromeClient proxy: the registrar it reports to. */
public final class PromptDelegate {
    public CameraLocationHandler handler;
}
