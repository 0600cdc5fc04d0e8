package unnamed;

/** Stand-in for Glide ByteBufferUtil.SafeArray: a backing array with its offset and length. */
public final class ArrayView {
    public final byte[] array;
    public final int offset;
    public final int length;

    public ArrayView(byte[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }
}
