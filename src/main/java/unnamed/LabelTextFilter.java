/*
 * Predicate that drops labels without a usable text.
 */
package unnamed;

import com.google.mlkit.vision.label.ImageLabel;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * image_label's filter over the labeler's results (kind 1): keeps the labels that carry a text, so
 * the reply lists no empty names.
 */
public final class LabelTextFilter implements Function1<Object, Boolean> {
    public final int kind;

    public LabelTextFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object label) {
        String text = ((ImageLabel) label).getText();
        // isBlank also rejects whitespace-only text, so a name like " " is dropped. A
        // non-ImageLabel argument throws ClassCastException.
        return text != null && !StringsKt.isBlank(text);
    }
}
