package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for media3 ListenerSet: the player's listeners, told of each event in order. */
public final class PlayerListenerSet {
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    ArrayList<PlayerListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    public void clear() {
        listeners.clear();
    }
}
