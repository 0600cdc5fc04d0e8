package unnamed;

/** Stand-in for media3's ParsableByteArray: big-endian reads from a byte array up to a limit. */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes() {
        this.data = new byte[0];
    }

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit);
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(this.position + bytes);
    }

    public int readUnsignedShort() {
        return ((this.data[this.position++] & 0xFF) << 8) | (this.data[this.position++] & 0xFF);
    }

    public int readUnsignedInt24() {
        return ((this.data[this.position++] & 0xFF) << 16) | ((this.data[this.position++] & 0xFF) << 8) | (this.data[this.position++] & 0xFF);
    }

    /** Four bytes of seven bits each, the highest first (the ID3 tag size). */
    public int readSynchSafeInt() {
        int b1 = this.data[this.position++] & 0xFF;
        int b2 = this.data[this.position++] & 0xFF;
        int b3 = this.data[this.position++] & 0xFF;
        int b4 = this.data[this.position++] & 0xFF;
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }
}
