package unnamed;

/**
 * Stands in for the unidentified proto enum whose codes DataCategory's category 6 accepts (R8
 * unboxed it: forNumber gives ordinal + 1, or 0 for an unknown number). The enum's code table is
 * not known here, so this stand-in knows no codes and forNumber gives 0 for every number.
 */
public final class Kind6Codes {
    private Kind6Codes() {
    }

    public static int forNumber(int number) {
        return 0;
    }
}
