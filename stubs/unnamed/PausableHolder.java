package unnamed;

/**
 * Stand-in for Flutter's FlutterActivityAndFragmentDelegate: its host, whether the Flutter UI is
 * displayed, and whether the first frame has been rendered.
 */
public class PausableHolder {
    public interface Owner {
        MediaSourceItem getSource();
    }

    public Owner owner;
    public boolean isPlayingNow;
    public boolean mAutoStart;
}
