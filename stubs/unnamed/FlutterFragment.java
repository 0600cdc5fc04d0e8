package unnamed;

/** Stand-in for Flutter's FlutterFragment; delegate is its FlutterActivityAndFragmentDelegate. */
public class FlutterFragment {

    public static class Delegate {
        public boolean isFlutterEngineFromHost;
    }

    public final Delegate delegate = new Delegate();
}
