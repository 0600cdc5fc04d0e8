package unnamed;

/** Stand-in for Flutter's FlutterUiDisplayListener. */
public interface ToggleListener {
    /** onFlutterUiNoLongerDisplayed. */
    void onPaused();

    /** onFlutterUiDisplayed. */
    void onResumed();
}
