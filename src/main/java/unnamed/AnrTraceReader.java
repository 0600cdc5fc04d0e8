/*
 * One class stands in for several one-argument functions, and the constructor's kind chooses which
 * body apply runs. invoke only forwards to apply, so the same instance behaves the same through
 * either interface. A kind other than 5, 6 or 7 throws IllegalStateException naming that kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * One-argument lambdas merged into one class; kind picks the body. It is handed both to code that
 * calls apply (Transformer) and to Kotlin-style join helpers that call invoke (Function1).
 */
public final class AnrTraceReader implements Transformer, Function1 {
    public final int kind;

    public AnrTraceReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 5:
                // ContextElement.KEY's safeCast: the element itself when it is a ContextElement.
                return value instanceof ContextElement ? value : null;
            case 6:
                // An ANR trace file as text.
                return new String((byte[]) value, Charsets.UTF_8);
            case 7:
                // One "orderBy" entry as it is written into the clause.
                return String.valueOf(value);
            default:
                throw new IllegalStateException("AnrTraceReader kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object value) {
        return apply(value);
    }
}
