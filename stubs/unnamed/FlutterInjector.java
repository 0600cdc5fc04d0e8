package unnamed;

/** Stand-in for Flutter's FlutterInjector: holds the FlutterLoader. */
public class FlutterInjector {
    private static FlutterInjector instance;
    public final FlutterLoader flutterLoader = new FlutterLoader();

    public static synchronized FlutterInjector instance() {
        if (instance == null) instance = new FlutterInjector();
        return instance;
    }
}
