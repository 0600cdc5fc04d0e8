/*
 * Static helpers that pass each nested-scrolling callback to the given ViewParent unchanged and
 * return its result where there is one. A null parent throws NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollCompat {

  public static boolean onNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
    return parent.onNestedFling(target, velocityX, velocityY, consumed);
  }

  public static boolean onNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
    return parent.onNestedPreFling(target, velocityX, velocityY);
  }

  /**
   * The consumed array is passed through, so whatever the parent writes into it is visible to the
   * caller.
   */
  public static void onNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
    parent.onNestedPreScroll(target, dx, dy, consumed);
  }

  /**
   * The consumed and unconsumed distances on both axes are forwarded in that order.
   */
  public static void onNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
  }

  public static void onNestedScrollAccepted(ViewParent parent, View child, View target, int axes) {
    parent.onNestedScrollAccepted(child, target, axes);
  }

  /**
   * The parent's return value decides whether it takes part in the nested scroll.
   */
  public static boolean onStartNestedScroll(ViewParent parent, View child, View target, int axes) {
    return parent.onStartNestedScroll(child, target, axes);
  }

  public static void onStopNestedScroll(ViewParent parent, View target) {
    parent.onStopNestedScroll(target);
  }
}
