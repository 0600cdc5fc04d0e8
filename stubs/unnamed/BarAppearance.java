package unnamed;

/** Stand-in for Flutter PlatformChannel.SystemChromeStyle. */
public class BarAppearance {
    public Object statusBarStyle;
    public Object statusBarColor;
    public Object statusBarContrastEnforced;
    public Object navigationBarStyle;
    public Object navigationBarColor;
    public Object navigationBarDividerColor;
    public Object navigationBarContrastEnforced;
}
