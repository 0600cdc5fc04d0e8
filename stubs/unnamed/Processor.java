package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the unidentified owner of a compiled suspend function: the continuation
 * (ChainedTaskState, SuspendResultContinuation) calls it back with itself when resumed.
 */
public interface Processor {
    Object resume(Continuation continuation);
}
