/*
 * An immutable record of one recording. Its start time is copied from the encoder when the session
 * is built, and stopping measures the recording's duration from that value.
 */
package unnamed;

/**
 * The voice recording that runs now: its output path, the muxer it writes to, the encoder that
 * records into it, and the audio routing to undo when it ends.
 */
public final class AudioSession {
    public final String path;
    public final AudioTrackState stream;
    public final AacEncoder recorder;
    public final RoutingHandle resource;
    public final long startNanos;

    public AudioSession(String path, AudioTrackState stream, AacEncoder recorder, RoutingHandle resource) {
        this.path = path;
        this.stream = stream;
        this.recorder = recorder;
        this.resource = resource;
        this.startNanos = recorder.startTimeNanos;
    }
}
