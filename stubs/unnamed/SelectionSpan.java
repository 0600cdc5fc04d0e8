package unnamed;

import android.text.style.ReplacementSpan;

/** Stand-in for androidx.emoji2's EmojiSpan: the span that marks one emoji in edited text. */
public abstract class SelectionSpan extends ReplacementSpan {
}
