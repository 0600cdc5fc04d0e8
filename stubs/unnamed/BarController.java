package unnamed;

/** Stand-in for androidx.core WindowInsetsControllerCompat.Impl: light or dark system-bar icons. */
public abstract class BarController {
    public abstract void setStatusBarStyle(boolean lightBackground);

    public abstract void setNavigationBarStyle(boolean lightBackground);
}
