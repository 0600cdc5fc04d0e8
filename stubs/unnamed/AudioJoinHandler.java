package unnamed;

/** Stand-in for a media3 ListenerSet event (merged by kind; 16 = onReleased). */
public class AudioJoinHandler {
    public AudioJoinHandler(int kind) {
    }
}
