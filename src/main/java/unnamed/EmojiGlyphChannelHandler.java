/*
 * Checks the call on the calling thread, answering notImplemented or bad_args at once, then posts
 * the glyph check to EmojiGlyphSupport.handler and answers from there, so result.success is called
 * on that background thread.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji_glyphs channel: "supported" {emojis: list of strings} answers, in the same order, a
 * list of bools: whether the system fonts draw each emoji as one glyph (so the emoji keyboard can
 * leave out those the device would show as boxes or as separate pieces). The check runs on
 * EmojiGlyphSupport's thread.
 */
public final class EmojiGlyphChannelHandler implements MethodCallHandler {
    public final int kind;

    public EmojiGlyphChannelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (!call.method.equals("supported")) {
            result.notImplemented();
            return;
        }
        List emojis = call.argument("emojis");
        if (emojis == null) {
            result.error("bad_args", "emojis is required", null);
            return;
        }
        EmojiGlyphSupport.handler.post(() -> {
            Paint paint = new Paint();
            List<Boolean> supported = new ArrayList<>(emojis.size());
            for (Object emoji : emojis) {
                // An entry that is not a String, or is empty, counts as false without asking the
                // Paint, and the list keeps one entry per input; e.g. [s, 5, ""] gives
                // [hasGlyph(s), false, false].
                supported.add(emoji instanceof String && !((String) emoji).isEmpty() && paint.hasGlyph((String) emoji));
            }
            result.success(supported);
        });
    }
}
