package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for androidx.emoji2's loader callback wrapper: passes a failure on and shuts the loading
 * executor down once loading ended.
 */
public class EmojiCompatInitCallback {
    public final EmojiCompatCallback callback;
    public final ThreadPoolExecutor executor;

    public EmojiCompatInitCallback(EmojiCompatCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailure(error);
        } finally {
            executor.shutdown();
        }
    }
}
