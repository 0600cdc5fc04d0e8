package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Stands in for the library's generated record encoder: a protobuf encoder (firebase-encoders-proto). */
public final class RecordEncoding {
    /**
     * Built with no configured encoders, unlike the generated one, which registers its message
     * types.
     */
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().build();

    private RecordEncoding() {
    }
}
