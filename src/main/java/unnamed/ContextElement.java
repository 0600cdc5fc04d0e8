/*
 * Base coroutine context element stored under the key MultiRoleCodec.TYPE_1. Subclasses supply
 * dispatch. get and minusKey resolve keys in the same way: a PolymorphicContextKey matches when it
 * is this element's key or its baseKey is, and its safeCast then decides, while a plain key
 * matches only when it is TYPE_1.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class ContextElement extends AbstractCoroutineContextElement implements CoroutineContext.Element {
    /**
     * Every subclass except UnconfinedElement reports that dispatch is needed.
     */
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof UnconfinedElement);
    }

    /**
     * The count is validated before this element is wrapped in a LimitedContextElement.
     */
    public ContextElement limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new LimitedContextElement(this, parallelism);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        // Dereferences the key, so a null key fails with NullPointerException.
        key.getClass();
        if (key instanceof PolymorphicContextKey) {
            PolymorphicContextKey kc = (PolymorphicContextKey) key;
            CoroutineContext.Key elementKey = getKey();
            if (elementKey != kc && kc.baseKey != elementKey) {
                return null;
            }
            // If safeCast rejects this element, the method falls through and returns null.
            CoroutineContext.Element element = (CoroutineContext.Element) kc.safeCast.apply(this);
            if (element != null) {
                return element;
            }
        } else if (MultiRoleCodec.TYPE_1 == key) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        CoroutineContext result = this;
        key.getClass();
        if (key instanceof PolymorphicContextKey) {
            PolymorphicContextKey kc = (PolymorphicContextKey) key;
            CoroutineContext.Key elementKey = getKey();
            if (elementKey != kc && kc.baseKey != elementKey) {
                return this;
            }
            if ((CoroutineContext.Element) kc.safeCast.apply(this) == null) {
                return result;
            }
        } else if (MultiRoleCodec.TYPE_1 != key) {
            return result;
        }
        result = EmptyCoroutineContext.INSTANCE;
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this);
    }

    public ContextElement() {
        // Registers the element under TYPE_1, which is the plain key that get and minusKey accept.
        super(MultiRoleCodec.TYPE_1);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    /**
     * Passing KEY to get or minusKey takes the polymorphic branch with TYPE_1 as the base key.
     */
    public static final PolymorphicContextKey KEY = new PolymorphicContextKey(MultiRoleCodec.TYPE_1, new AnrTraceReader(5));
}
