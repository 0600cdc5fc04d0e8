package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine library's unconfined dispatcher (kotlinx Dispatchers.Unconfined): it never asks for
 * dispatch (ContextElement.isDispatchNeeded), so a block runs in the thread that resumes it.
 */
public final class UnconfinedElement extends ContextElement {
    public static final UnconfinedElement INSTANCE = new UnconfinedElement();

    private UnconfinedElement() {
    }

    /**
     * Throws even for yield; kotlinx returns quietly when the context carries a YieldContext.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. "
                + "If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
