package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine library's polymorphic context key (kotlin AbstractCoroutineContextKey) as the
 * merged coroutine code here uses it: a sub-key of baseKey whose elements are found through
 * safeCast, which returns the element itself or null.
 */
public class PolymorphicContextKey implements CoroutineContext.Key {
    public final CoroutineContext.Key baseKey;
    public final Transformer safeCast;

    public PolymorphicContextKey(CoroutineContext.Key baseKey, Transformer safeCast) {
        // A key built on another polymorphic key shares that key's base.
        this.baseKey = baseKey instanceof PolymorphicContextKey ? ((PolymorphicContextKey) baseKey).baseKey : baseKey;
        this.safeCast = safeCast;
    }
}
