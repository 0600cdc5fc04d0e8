package unnamed;

/** Stand-in for Flutter's FlutterApplicationInfo: flutterAssetsDir is the assets directory of the Dart bundle. */
public class FlutterApplicationInfo {
    public final String flutterAssetsDir = "flutter_assets";
}
