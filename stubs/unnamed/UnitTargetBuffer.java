package unnamed;

import java.util.Arrays;

/** Stand-in for media3's NalUnitTargetBuffer: gathers one unit of a target type, prefix included. */
public final class UnitTargetBuffer {
    private final int targetType;
    private boolean filling;
    /**
     * Never read here; media3 exposes this flag through isCompleted.
     */
    private boolean completed;
    public byte[] data;
    public int length;

    public UnitTargetBuffer(int targetType) {
        this.targetType = targetType;
        // Starts with a fixed 128 bytes after the prefix; media3 takes that capacity as a
        // constructor argument.
        this.data = new byte[3 + 128];
        this.data[2] = 1;
    }

    public void reset() {
        this.filling = false;
        this.completed = false;
    }

    public void startUnit(int type) {
        if (this.filling) {
            throw new IllegalStateException("unit already started");
        }
        this.filling = type == this.targetType;
        if (this.filling) {
            this.length = 3;
            this.completed = false;
        }
    }

    public void append(byte[] newData, int offset, int limit) {
        if (!this.filling) {
            return;
        }
        int readLength = limit - offset;
        if (this.data.length < this.length + readLength) {
            this.data = Arrays.copyOf(this.data, (this.length + readLength) * 2);
        }
        System.arraycopy(newData, offset, this.data, this.length, readLength);
        this.length += readLength;
    }

    /** Ends the unit, leaving out the given number of bytes that belong to the next start code. */
    public boolean endUnit(int discardPadding) {
        if (!this.filling) {
            return false;
        }
        this.length -= discardPadding;
        this.filling = false;
        this.completed = true;
        return true;
    }
}
