/*
 * Declares a task contract: registering success, failure, completion and cancellation listeners,
 * each returning PendingTaskImpl, plus queries for the result, the exception and the completion
 * state.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class PendingTask {
  public abstract PendingTaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);

  /**
   * The only listener overload here that takes no Executor.
   */
  public abstract PendingTaskImpl addOnCompleteListener(CompleteListener listener);

  public abstract PendingTaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);

  public abstract PendingTaskImpl addOnCompleteListener(Executor executor, CompleteListener listener);

  public abstract PendingTaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener);

  public abstract Object getResult();

  public abstract Exception getException();

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();
}
