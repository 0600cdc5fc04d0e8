/*
 * Window-insets compatibility base that answers every query with a neutral default: no insets, a
 * null cutout, not consumed, not round and every type visible, while its setters store nothing.
 * The three getters that return impl let callers walk between views of the same holder, and the
 * static block walks that chain once on a builder chosen by SDK level. equals and hashCode read
 * the same five overridable accessors, so overriding any of them changes both together.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsCompat {
    public static final int ZERO;

    static {
        ZERO = 0;
        // The SDK level read here picks the builder: R and later use InsetsBuilderApi30, Q uses
        // InsetsBuilderApi29, and older releases use InsetsBuilderBase.
        int version = Build.VERSION.SDK_INT;
        // Builds a fully consumed instance once; the result is not kept.
        (version >= Build.VERSION_CODES.R ? new InsetsBuilderApi30()
                : version >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29() : new InsetsBuilderBase())
                .build().impl.getStableImpl().impl.getConsumedImpl().impl.getOriginalImpl();
    }

    public final WindowInsetsHolder impl;

    public InsetsCompat(WindowInsetsHolder impl) {
        this.impl = impl;
    }

    public WindowInsetsHolder getStableImpl() {
        return this.impl;
    }

    public WindowInsetsHolder getConsumedImpl() {
        return this.impl;
    }

    public WindowInsetsHolder getOriginalImpl() {
        return this.impl;
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getGestureInsets() {
        // Follows getSystemWindowInsets, unlike getSystemGestureInsets, which returns NONE
        // directly; overriding getSystemWindowInsets also changes getMandatoryGestureInsets and
        // getTappableElementInsets.
        return this.getSystemWindowInsets();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat other = (InsetsCompat) object;
        // instanceof rather than a class check lets different InsetsCompat subclasses compare
        // equal when all five values match; Objects.equals accepts the null cutout.
        return isConsumed() == other.isConsumed()
                && isRound() == other.isRound()
                && Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets())
                && Objects.equals(getSystemGestureInsets(), other.getSystemGestureInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.NONE;
    }

    public InsetValues getMandatoryGestureInsets() {
        return this.getSystemWindowInsets();
    }

    public InsetValues getSystemGestureInsets() {
        return InsetValues.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getSystemWindowInsets(), getSystemGestureInsets(), getDisplayCutout());
    }

    public InsetValues getTappableElementInsets() {
        return this.getSystemWindowInsets();
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setInsets(InsetValues[] insets) {
    }

    public void setRootWindowInsets(WindowInsetsHolder rootWindowInsets) {
    }

    public void setStableInsets(InsetValues stableInsets) {
    }

    public void applyToView(View view) {
    }
}
