package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for androidx.emoji2's loader callback wrapper; callers only build and register it. */
public class EmojiCompatInitCallback {
    public EmojiCompatInitCallback(EmojiCompatCallback callback, ThreadPoolExecutor executor) {
    }
}
