package unnamed;

/** Stand-in for the CameraX stream-sharing session: its processing pipeline, if set up. */
public class CaptureSessionState {
    public ProcessorNode pipeline;
}
