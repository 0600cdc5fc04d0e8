/*
 * A scheduler task that resumes a coroutine continuation with a state supplied by the subclass.
 * Subclasses provide getDelegate and takeState, and may override extractException, transformResult
 * and onCancellation. run installs the continuation's thread context and takes the state. It
 * resumes with a cancellation failure if a cancellable job is no longer active, with the state's
 * exception if there is one, and otherwise with the transformed state. It then restores the thread
 * context. A DispatchFailure is passed to the context's exception handler, and any other throwable
 * is reported through reportFatalException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class CoroutineDispatchTask extends Task {
   public int resumeMode;


   public CoroutineDispatchTask(int resumeMode) {
      // Every task is created with a submission time of 0 and the non-blocking task context.
      super(0L, TasksKt.NonBlockingContext);
      this.resumeMode = resumeMode;
   }

   /**
    * Hook called just before the continuation is resumed with the job's cancellation exception;
    * the default does nothing.
    */
   public void onCancellation(CancellationException cause) {}

   /**
    * Returns the cause when state is a CompletedExceptionally; for any other state, including null, it
    * returns null.
    */
   public Throwable extractException(Object state) {
      CompletedExceptionally failed;
      if (state instanceof CompletedExceptionally) {
         failed = (CompletedExceptionally) state;
      } else {
         failed = null;
      }

      Throwable cause;
      if (failed != null) {
         cause = failed.cause;
      } else {
         cause = null;
      }

      return cause;
   }

   public abstract Continuation getDelegate();

   /**
    * Only used on the success path, where its result is passed straight to resumeWith.
    */
   public Object transformResult(Object state) {
      return state;
   }

   /**
    * Called once per run, after the thread context has been installed.
    */
   public abstract Object takeState();

   public final void reportFatalException(Throwable exception) {
      CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
            + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
      // The wrapped error goes to the exception handler of the delegate's context, not the inner
      // continuation's.
      CoroutineExceptionHandlerKt.handleCoroutineException(this.getDelegate().getContext(), error);
   }

   @Override
   public final void run() {
      try {
         if (false) {
            throw (DispatchFailure) null;
         }
         // getDelegate must return a DispatchedContinuation; otherwise the ClassCastException ends
         // in the outer catch and is reported as fatal.
         DispatchedContinuation dispatched = (DispatchedContinuation) this.getDelegate();
         Continuation continuation = dispatched.continuation;
         Object countOrElement = dispatched.countOrElement;
         CoroutineContext context = continuation.getContext();
         // updateThreadContext returns the previous value, which must be handed back to
         // restoreThreadContext on every exit path.
         Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
         Symbol noElements = ThreadContextKt.NO_THREAD_ELEMENTS;
         Job job = null;
         UndispatchedCoroutine undispatched;
         // When no thread elements were installed, there is nothing for an undispatched coroutine
         // to take over, so its lookup is skipped.
         if (oldValue != noElements) {
            undispatched = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
         } else {
            undispatched = null;
         }

         try {
            CoroutineContext jobContext = continuation.getContext();
            Object state = this.takeState();
            Throwable exception = this.extractException(state);
            if (exception == null) {
               int mode = this.resumeMode;
               // The job is only looked up for resume modes 1 and 2, and only when the state
               // carries no exception.
               boolean cancellable = mode == 1 || mode == 2;
               if (cancellable) {
                  job = (Job) jobContext.get(Job.Key);
               }
            }

            // An inactive job takes priority over both the exception and success paths. For
            // example, mode 1 with a cancelled job calls onCancellation and resumes with the job's
            // CancellationException.
            if (job != null && !job.isActive()) {
               CancellationException cause = job.getCancellationException();
               this.onCancellation(cause);
               continuation.resumeWith(ResultKt.createFailure(cause));
            } else if (exception != null) {
               continuation.resumeWith(new Result.Failure(exception));
            } else {
               continuation.resumeWith(this.transformResult(state));
            }
         } catch (Throwable e) {
            // Restores the context before rethrowing, so the outer catch reports the error with
            // the thread's context already put back.
            if (undispatched == null || undispatched.clearThreadContext()) {
               ThreadContextKt.restoreThreadContext(context, oldValue);
            }
            throw e;
         }

         // When clearThreadContext returns false, the undispatched coroutine is left to restore
         // the context itself.
         if (undispatched == null || undispatched.clearThreadContext()) {
            ThreadContextKt.restoreThreadContext(context, oldValue);
            return;
         }
      } catch (DispatchFailure failure) {
         // The failure's cause is reported rather than the wrapper.
         CoroutineExceptionHandlerKt.handleCoroutineException(this.getDelegate().getContext(), failure.cause);
      } catch (Throwable e) {
         this.reportFatalException(e);
      }
   }
}
