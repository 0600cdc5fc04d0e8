/*
 * A start and end pair that can be changed, with a kind that is fixed at construction. The
 * no-argument constructor sets kind 3 and puts the same large negative constant in both ends.
 * toString prints "start/end" only for kind 2 and falls back to Object's default otherwise.
 */
package unnamed;

public final class TimeRange {
    public long end;
    public final int kind;
    public long start;

    public TimeRange() {
        this.kind = 3;
        this.start = -9223372036854775807L;
        this.end = -9223372036854775807L;
    }

    public TimeRange(long start, int kind, long end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // For example, start 100 and end 250 print as "100/250".
                return this.start + "/" + this.end;
            default:
                return super.toString();
        }
    }
}
