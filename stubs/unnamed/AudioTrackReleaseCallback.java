package unnamed;

/** Stand-in for media3 ListenerSet: sendEvent(index, event) and release(). */
public class AudioTrackReleaseCallback {
    public final java.util.ArrayList<Object> events = new java.util.ArrayList<>();
    public boolean released;

    public void onEvent(int index, Object event) {
        if (!released) {
            // Only stores the event: index is ignored and no listener runs.
            events.add(event);
        }
    }

    public void release() {
        released = true;
        events.clear();
    }
}
