/*
 * Routes all three display events to one handler that switches on kind. For kind 1 it clears the
 * DisplayResolver's cached displays and size under its displayLock; any other kind throws
 * IllegalStateException on the first display event.
 */
package unnamed;

import android.hardware.display.DisplayManager;

/** Display listeners of several owners in one class; kind picks the owner. */
public final class DisplayListenerWrapper implements DisplayManager.DisplayListener {
    public final int kind;
    public final Object target;

    public DisplayListenerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        onDisplaysChanged();
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        onDisplaysChanged();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        onDisplaysChanged();
    }

    private void onDisplaysChanged() {
        switch (this.kind) {
            case 1: {
                // DisplayResolver: the cached display list and preview size are found again.
                DisplayResolver resolver = (DisplayResolver) this.target;
                // The lock is the resolver's own, so readers that hold it see both fields cleared
                // together, never just one.
                synchronized (resolver.displayLock) {
                    resolver.cachedDisplays = null;
                    resolver.cachedSize = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("DisplayListenerWrapper kind " + this.kind);
        }
    }
}
