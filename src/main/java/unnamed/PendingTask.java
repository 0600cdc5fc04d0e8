package unnamed;

import java.util.concurrent.Executor;

/**
 * An asynchronous result. Each add method registers a callback to run on the given executor where
 * one is passed.
 */
public abstract class PendingTask {
  public abstract PendingTaskImpl addOnSuccessListener(Executor executor, SuccessListener listener);

  public abstract PendingTaskImpl addOnSuccessListener(CompleteListener listener);

  public abstract PendingTaskImpl addOnFailureListener(Executor executor, FailureListener listener);

  public abstract PendingTaskImpl addOnCompleteListener(Executor executor, TaskCompleteListener listener);

  public abstract PendingTaskImpl addOnCanceledListener(Executor executor, TaskContinuation listener);

  public abstract Object getResult();

  public abstract Exception getException();

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();
}
