package unnamed;

/**
 * webview_flutter's WebChromeClient proxy whose JS prompt is answered: delegate is its pigeon API,
 * whose handler is the plugin registrar.
 */
public final class PromptOwner {
    public PromptDelegate delegate;
}
