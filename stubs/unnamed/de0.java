package unnamed;

/** Stand-in for Flutter's FlutterInjector: holds the FlutterLoader (n). */
public class de0 {
    private static de0 instance;
    public final Object n = new f51();

    public static synchronized de0 y() {
        if (instance == null) instance = new de0();
        return instance;
    }
}
