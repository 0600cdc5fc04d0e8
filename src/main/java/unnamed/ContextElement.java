package unnamed;

public abstract class ContextElement extends KeyedContextElement implements CoroutineContextElement {
    public boolean isDispatchNeeded(ExecutionContext context) {
        // Every element asks for dispatch except an UnconfinedElement.
        return !(this instanceof UnconfinedElement);
    }

    public ContextElement limitedParallelism(int parallelism) {
        // parallelism is checked before the limited wrapper is built.
        ParallelismChecks.check(parallelism);
        return new LimitedContextElement(this, parallelism);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        // getClass() only forces a NullPointerException on a null key.
        key.getClass();
        // A polymorphic key matches when it is this element's key or its base key, and safeCast
        // accepts this element.
        if (key instanceof PolymorphicContextKey) {
            PolymorphicContextKey kc = (PolymorphicContextKey) key;
            ContextKey elementKey = this.key;
            if (elementKey != kc && kc.baseKey != elementKey) {
                return null;
            }
            CoroutineContextElement element = (CoroutineContextElement) kc.safeCast.apply(this);
            if (element != null) {
                return element;
            }
        } else if (MultiRoleCodec.TYPE_1 == key) {
            return this;
        }
        return null;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        ExecutionContext result = this;
        key.getClass();
        if (key instanceof PolymorphicContextKey) {
            PolymorphicContextKey kc = (PolymorphicContextKey) key;
            ContextKey elementKey = this.key;
            if (elementKey != kc && kc.baseKey != elementKey) {
                return this;
            }
            if ((CoroutineContextElement) kc.safeCast.apply(this) == null) {
                return result;
            }
        } else if (MultiRoleCodec.TYPE_1 != key) {
            return result;
        }
        result = EmptyContext.INSTANCE;
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this);
    }

    public ContextElement() {
        super(MultiRoleCodec.TYPE_1);
    }

    public abstract void dispatch(ExecutionContext context, Runnable block);

    public static final PolymorphicContextKey KEY = new PolymorphicContextKey(MultiRoleCodec.TYPE_1, new AnrTraceReader(5));
}
