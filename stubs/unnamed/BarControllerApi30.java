package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for WindowInsetsControllerCompat.Impl30: system-bar appearance through WindowInsetsController. */
public class BarControllerApi30 extends BarController {
    public final Window window;

    public BarControllerApi30(Window window) {
        this.window = window;
    }

    /**
     * Leaves out the decor-view light-bar flag that androidx's Impl30 also sets.
     */
    @Override
    public void setStatusBarStyle(boolean lightBackground) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(lightBackground ? flag : 0, flag);
    }

    @Override
    public void setNavigationBarStyle(boolean lightBackground) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        window.getInsetsController().setSystemBarsAppearance(lightBackground ? flag : 0, flag);
    }
}
