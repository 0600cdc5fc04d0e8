package unnamed;

/** Stand-in for Flutter's FlutterLoader: holds the FlutterApplicationInfo (e). */
public class f51 {
    public final Object e = new gz0();
}
