/*
 * fail never returns normally; e.g. fail("size (", "3", 41) throws with the message "size (3)", as
 * 41 is cast to char.
 */
package unnamed;

/** Small error steps shared by several classes. */
public final class Errors {
    private Errors() {
    }

    // Throws IllegalArgumentException with the message prefix + value + the suffix character.
    public static void fail(String prefix, String value, int suffixChar) {
        throw new IllegalArgumentException(prefix + value + (char) suffixChar);
    }
}
