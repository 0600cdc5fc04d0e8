package unnamed;

/** Stand-in for an unidentified library sink told that its stream ended. */
public interface EndOfStreamSink {
    void endOfStream();
}
