/*
 * Every kind answers the same way, so kind does not change what apply does. The value is cast to
 * Boolean, so null answers null and a non-Boolean raises ClassCastException; apply returns Unit.
 */
package unnamed;

/**
 * Answers a channel call with a boolean once it is known. Kind 0: biometric authenticate;
 * kind 1: notification permission; kind 7: voice recorder permission. The queued permission
 * callbacks are run by AppActivity through Transformer.apply.
 */
public final class ResultCallback implements Transformer {
    public final MethodResultWrapper result;
    public final int kind;

    public ResultCallback(MethodResultWrapper result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        result.success((Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}
