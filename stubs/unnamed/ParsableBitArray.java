package unnamed;

/** Stand-in for media3's ParsableBitArray: reads bit fields, most significant bit first. */
public final class ParsableBitArray {
    public byte[] data;
    public int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public ParsableBitArray(int limit, byte[] data) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** Moves to an absolute bit position. */
    public void setPosition(int position) {
        this.byteOffset = position / 8;
        this.bitOffset = position - (this.byteOffset * 8);
        check();
    }

    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (this.data[this.byteOffset] >> (7 - this.bitOffset)) & 1;
            value = (value << 1) | bit;
            this.bitOffset++;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
        }
        check();
        return value;
    }

    private void check() {
        if (this.byteOffset < 0 || (this.byteOffset > this.byteLimit || (this.byteOffset == this.byteLimit && this.bitOffset != 0))) {
            throw new IllegalStateException("bit position " + (this.byteOffset * 8 + this.bitOffset) + " past " + this.byteLimit + " bytes");
        }
    }
}
