package unnamed;

public final class ChainedTaskState extends ChainedTask {
  public final Dispatcher target;
  public       int        flags;
  public       Dispatcher parent;
  public       Object     input;
  
  public
  ChainedTaskState(Dispatcher target, ChainedTask task) {
    this.target = target;
    super(task);
  }
  
  @Override
  public final Object
  resume(Object input) {
    this.input   = input;
    // high bit marks this state as resumed
    this.flags  |= 0x80000000;
    // Input and the resumed bit are set first, so the target sees them on this state.
    return this.target.dispatch(ChainedTaskState.this);
  }
}
