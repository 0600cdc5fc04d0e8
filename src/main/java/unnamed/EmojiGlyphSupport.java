/*
 * The thread is started once, in the static initializer on first use of the class; all posts share
 * it, so checks run one at a time.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** The emoji_glyphs channel's background thread, where glyphs are measured. */
public final class EmojiGlyphSupport {
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("emoji_glyphs");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private EmojiGlyphSupport() {
    }
}
