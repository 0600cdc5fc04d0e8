package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the library suspend lambda (owner, continuation, kind) launched on release; completes at once. */
public class ScopeBlock implements Function2<Object, Object, Object> {
    public ScopeBlock(Object owner, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
