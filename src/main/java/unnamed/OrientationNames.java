package unnamed;

public abstract class OrientationNames {
  public static final String orientationToString(ScreenOrientation orientation) {
    switch (orientation) {
      case PORTRAIT_UP:
        return "PORTRAIT_UP";
      case PORTRAIT_DOWN:
        return "PORTRAIT_DOWN";
      case LANDSCAPE_LEFT:
        return "LANDSCAPE_LEFT";
      case LANDSCAPE_RIGHT:
        return "LANDSCAPE_RIGHT";
    }
    // Values outside the four cases go to throwUncheckedFailure. The null is returned only if that
    // call returns.
    MediaPluginHandler.throwUncheckedFailure();
    return null;
  }
}
