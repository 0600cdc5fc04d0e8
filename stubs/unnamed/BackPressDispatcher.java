package unnamed;

import java.util.ArrayList;

/** Stand-in for AndroidX's OnBackPressedDispatcher. */
public class BackPressDispatcher {

    /** Stand-in for AndroidX's OnBackPressedCallback. */
    public abstract static class Callback {
        public boolean enabled = true;

        public abstract void handleOnBackPressed();
    }

    private final ArrayList<Callback> callbacks = new ArrayList<>();

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** Runs the newest enabled callback; false when none is enabled. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        // Returns false where AndroidX onBackPressed would run its fallback runnable instead.
        return false;
    }
}
