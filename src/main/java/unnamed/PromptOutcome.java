/*
 * Immutable; when failed is true, error holds the cause, and otherwise value carries the reply.
 */
package unnamed;

/** The outcome of a Dart-side reply (Kotlin Result): a value, or the error that failed it. */
public final class PromptOutcome {
    public final boolean failed;
    public final Throwable error;
    public final Object value;

    public PromptOutcome(boolean failed, Throwable error, Object value) {
        this.failed = failed;
        this.error = error;
        this.value = value;
    }
}
