package unnamed;

/** Stand-in for Flutter's FlutterLoader: holds the FlutterApplicationInfo. */
public class FlutterLoader {
    public final FlutterApplicationInfo flutterApplicationInfo = new FlutterApplicationInfo();
}
