package unnamed;

/** Stand-in for the CameraX use-case config a TrackFactory makes. */
public class MediaTrack {
}
