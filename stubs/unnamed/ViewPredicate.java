package unnamed;

import android.view.View;

/** Stands in for the Flutter embedding's view predicate (ViewUtils.ViewPredicate). */
public interface ViewPredicate {
    boolean test(View view);
}
