/*
 * Static helpers only. finish changes the builder it is given, so after the call the builder still
 * holds the appended value and suffix.
 */
package unnamed;

/** Small StringBuilder steps shared by several classes. */
public final class StringBuilders {
    private StringBuilders() {
    }

    // Appends the number and the suffix, and returns the text.
    public static String finish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
