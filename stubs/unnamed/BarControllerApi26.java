package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for WindowInsetsControllerCompat.Impl26: adds the light navigation bar flag. */
public class BarControllerApi26 extends BarControllerLegacy {
    public BarControllerApi26(Window window) {
        super(window);
    }

    @Override
    public void setNavigationBarStyle(boolean lightBackground) {
        // Only sets the view flag, whereas Impl26 also adjusts window flags when light.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, lightBackground);
    }
}
