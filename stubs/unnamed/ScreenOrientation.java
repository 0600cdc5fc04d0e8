package unnamed;

/** Stand-in for the Flutter embedding's PlatformChannel.DeviceOrientation enum. */
public enum ScreenOrientation {
    PORTRAIT_UP,
    PORTRAIT_DOWN,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT
}
