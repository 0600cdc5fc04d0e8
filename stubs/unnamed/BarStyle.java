package unnamed;

/** Stand-in for Flutter PlatformChannel.Brightness. */
public enum BarStyle {
    DARK,
    LIGHT
}
