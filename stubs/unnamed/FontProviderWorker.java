package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader. */
public class FontProviderWorker {
    public final Object lock = new Object();
    public Executor executor;

    /**
     * Only takes the lock; no font is requested or loaded.
     */
    public void register(EmojiCompatInitCallback callback) {
        synchronized (lock) {
        }
    }
}
