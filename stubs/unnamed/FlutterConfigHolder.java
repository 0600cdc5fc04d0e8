package unnamed;

/** Stand-in for the unidentified library type that ResultHolder keeps. */
public class FlutterConfigHolder {
}
