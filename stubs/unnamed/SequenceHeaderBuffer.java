package unnamed;

import java.util.Arrays;

/** Stand-in for media3 H262Reader's CsdBuffer: gathers the sequence header (and its extension). */
public final class SequenceHeaderBuffer {
    public static final byte[] START_CODE = {0, 0, 1};

    public boolean started;
    public int length;
    public int extensionOffset;
    public byte[] data;

    /** onData: appends while a header is being gathered, growing the array as needed. */
    public void append(byte[] newData, int offset, int limit) {
        if (!this.started) {
            return;
        }
        int readLength = limit - offset;
        if (this.data.length < this.length + readLength) {
            this.data = Arrays.copyOf(this.data, (this.length + readLength) * 2);
        }
        System.arraycopy(newData, offset, this.data, this.length, readLength);
        this.length += readLength;
    }
}
