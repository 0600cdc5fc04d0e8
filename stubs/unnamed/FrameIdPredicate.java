package unnamed;

/** Stands in for media3 Id3Decoder.FramePredicate. */
public interface FrameIdPredicate {
    boolean matchesTagPair(int majorVersion, int id0, int id1, int id2, int id3);
}
