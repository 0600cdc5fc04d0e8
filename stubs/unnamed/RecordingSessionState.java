package unnamed;

/** Stand-in for an unidentified session state: pipeline cache, ready flag, flush. */
public class RecordingSessionState {
    public RecordingPipeline pipeline = new RecordingPipeline();
    public boolean ready;
    public int flushes;

    public void flush() {
        flushes++;
    }
}
