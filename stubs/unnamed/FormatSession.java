package unnamed;

/** Stand-in for the CameraX media3-muxer wrapper whose addTrack runs as MultiTask 4. */
public class FormatSession {
    public Object state = new SessionState();
}
