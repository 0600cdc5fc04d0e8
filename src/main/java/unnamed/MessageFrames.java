/*
 * Builds a 5-byte message prefix: one flag byte (0 for uncompressed, 1 for compressed), then the
 * length as a big-endian int. For example, a length of 10 gives 00 00 00 00 0A.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;
import java.nio.ByteBuffer;

public abstract class MessageFrames {
    public static final Bytes EMPTY = Bytes.copyFrom(new byte[0]);

    public static final Bytes uncompressedFrame(final int messageLength) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(messageLength).array());
    }

    public static final Bytes compressedFrame(final int messageLength) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(messageLength).array());
    }
}
