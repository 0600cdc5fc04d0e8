/*
 * Holds one sign-in's state: scheme and result are fixed at construction, while paused starts
 * false and is set later.
 */
package unnamed;

/**
 * A browser sign-in waiting for its redirect: the scheme the redirect comes back with and the call
 * to answer. paused is set once the activity went to the background for the browser.
 */
public final class PendingBrowserCallback {
    public final String scheme;
    public final MethodResultWrapper result;
    public boolean paused;

    public PendingBrowserCallback(String scheme, MethodResultWrapper result) {
        this.scheme = scheme;
        this.result = result;
    }
}
