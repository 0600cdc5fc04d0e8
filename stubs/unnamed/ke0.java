package unnamed;

/** Stand-in for Flutter's DartExecutor.DartEntrypoint: a bundle path and a function name. */
public class ke0 {
    public final String function;

    public ke0(String pathToBundle, String function) {
        this.function = function;
    }

    /** createDefault: the app bundle's main. */
    public static ke0 a() {
        return new ke0((String) ((gz0) ((f51) de0.y().n).e).o, "main");
    }
}
