package unnamed;

/** Stand-in for an unidentified recording session (MultiTaskRunnable 26). */
public class RecordingSession {
    public Holder holder = new Holder();

    public static class Holder {
        public Object state;
    }
}
