package unnamed;

/** Stand-in for Flutter's FlutterApplicationInfo: o is the assets directory of the Dart bundle. */
public class gz0 {
    public final Object o = "flutter_assets";
}
