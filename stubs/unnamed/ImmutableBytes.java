package unnamed;

import java.util.Arrays;

/** Stands in for Tink's Bytes / SecretBytes: an immutable byte sequence. */
public final class ImmutableBytes {
    private final byte[] data;

    private ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static ImmutableBytes copyOf(byte[] data) {
        return new ImmutableBytes(Arrays.copyOf(data, data.length));
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(this.data, this.data.length);
    }
}
