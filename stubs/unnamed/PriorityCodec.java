package unnamed;

/** Stands in for firebase datatransport's PriorityMapping + Priority: priority by its stored number. */
public enum PriorityCodec {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodec valueOf(int value) {
        PriorityCodec[] values = values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
