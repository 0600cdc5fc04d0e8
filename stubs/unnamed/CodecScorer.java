package unnamed;

/** Stands in for media3 MediaCodecUtil's ScoreProvider (ranks a codec). */
public interface CodecScorer {
    int isSoftwareCodec(Object codecInfo);
}
