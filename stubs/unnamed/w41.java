package unnamed;

/** Stand-in for Flutter's FlutterFragment; h0 is its delegate. */
public class w41 {

    /** Stand-in for FlutterActivityAndFragmentDelegate: g is isFlutterEngineFromHost. */
    public static class Delegate {
        public boolean g;
    }

    public final Delegate h0 = new Delegate();
}
