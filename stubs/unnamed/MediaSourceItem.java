package unnamed;

/** Stand-in for Flutter's FlutterActivityAndFragmentDelegate.Host. */
public interface MediaSourceItem {
}
