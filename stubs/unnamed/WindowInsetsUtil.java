package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Stand-in for androidx.core WindowCompat.setDecorFitsSystemWindows. */
public final class WindowInsetsUtil {
    private WindowInsetsUtil() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decor = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
    }
}
