/*
 * Keeps a Processor coroutine's state across suspension: invokeSuspend stores the resumed result,
 * marks the state and passes itself back into the target's resume method.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedTaskState extends ContinuationImpl {
  public final Processor target;
  public       int        flags;
  public       Processor  parent;
  public       Object     input;
  
  public
  ChainedTaskState(Processor target, ContinuationImpl task) {
    // The wrapped continuation goes to the superclass as the completion to call once this step
    // finishes.
    super(task);
    this.target = target;
  }
  
  @Override
  public final Object
  invokeSuspend(Object input) {
    this.input   = input;
    // high bit marks this state as resumed
    this.flags  |= 0x80000000;
    return this.target.resume(ChainedTaskState.this);
  }
}
