package unnamed;

/** Stand-in for Flutter FlutterAssetManager (webview). */
public class FlutterAssetManager {
}
