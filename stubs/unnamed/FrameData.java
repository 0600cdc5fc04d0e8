package unnamed;

/** Stand-in for the unidentified library frame type handed to FrameCallback.onFrame and CodecWrapper.queueFrame. */
public class FrameData {
}
