package unnamed;

import java.util.HashSet;

/** Stand-in for Flutter's FlutterView: whether the UI is displayed, and its UI display listeners. */
public class Group {
    public boolean active;
    public final HashSet<ToggleListener> children = new HashSet<>();
}
