package unnamed;

/** Stand-in for an unidentified session holder: its id and state. */
public class RecordingSessionHolder {
    public String id;
    public RecordingSessionState sessionState = new RecordingSessionState();
}
