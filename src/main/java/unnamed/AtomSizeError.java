/*
 * Error value for an atom whose size is below its minimum header size. Only the three-argument
 * constructor yields kind 0 and the formatted text; the no-argument one yields kind 1, which
 * prints Object's default string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class AtomSizeError implements ParseFailure {
    public final int kind;
    public int atomType;
    public long atomSize;
    public int minHeaderSize;

    public AtomSizeError(long atomSize, int atomType, int minHeaderSize) {
        this.kind = 0;
        this.atomType = atomType;
        this.atomSize = atomSize;
        this.minHeaderSize = minHeaderSize;
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("AtomSizeTooSmall{type=");
                int type = this.atomType;
                // The atom type is a four-character code packed into an int.
                sb.append(new String(new byte[]{(byte) (type >> 24), (byte) (type >> 16), (byte) (type >> 8), (byte) type}, StandardCharsets.US_ASCII));
                sb.append(", size=");
                sb.append(this.atomSize);
                sb.append(", minHeaderSize=");
                return StringBuilders.finish(sb, this.minHeaderSize, "}");
            default:
                return super.toString();
        }
    }

    public AtomSizeError() {
        this.kind = 1;
    }
}
