/*
 * Saved state for a suspending call in processor: buffers, items and label carry that call's
 * progress across suspension, and invokeSuspend stores the resumed result and re-enters
 * processor.resume with this same object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public ArrayList buffers;
    public ArrayList items;
    public Object result;
    public int label;
    public final Processor processor;

    public SuspendResultContinuation(Processor processor, ContinuationImpl chainedTask) {
        super(chainedTask);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as already in use, so resume can tell a re-entry
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.processor.resume(this);
    }
}
