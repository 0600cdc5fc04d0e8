package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for WindowInsetsControllerCompat.Impl23: light status bar through system UI flags. */
public class BarControllerLegacy extends BarController {
    public final Window window;

    public BarControllerLegacy(Window window) {
        this.window = window;
    }

    protected void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void setStatusBarStyle(boolean lightBackground) {
        // Only toggles the view flag, whereas Impl23 also adjusts window flags when light.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, lightBackground);
    }

    @Override
    public void setNavigationBarStyle(boolean lightBackground) {
    }
}
