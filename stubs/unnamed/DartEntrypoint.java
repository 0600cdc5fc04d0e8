package unnamed;

/** Stand-in for Flutter's DartExecutor.DartEntrypoint: a bundle path and a function name. */
public class DartEntrypoint {
    public final String function;

    /**
     * Drops the bundle path, which Flutter keeps.
     */
    public DartEntrypoint(String pathToBundle, String function) {
        this.function = function;
    }

    /** The app bundle's main. */
    public static DartEntrypoint createDefault() {
        return new DartEntrypoint(FlutterInjector.instance().flutterLoader.flutterApplicationInfo.flutterAssetsDir, "main");
    }
}
