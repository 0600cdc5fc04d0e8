package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Resumes the delegate continuation with the coroutine's thread context installed for the duration
 * of the resume.
 */
public abstract class CoroutineDispatchTask extends SchedulerTask {
   public int resumeMode;


   public CoroutineDispatchTask(int resumeMode) {
      super(0L, false);
      this.resumeMode = resumeMode;
   }

   public void onCancellation(CancellationException cause) {}

   /**
    * Returns the cause when state is a FailedResult; for any other state, including null, it
    * returns null.
    */
   public Throwable extractException(Object state) {
      FailedResult failed;
      if (state instanceof FailedResult) {
         failed = (FailedResult) state;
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

   public abstract Continuable getDelegate();

   public Object transformResult(Object state) {
      return state;
   }

   public abstract Object takeState();

   /**
    * Wraps the exception with this task's description and sends it to the handler of the
    * delegate's context instead of rethrowing it.
    */
   public final void reportFatalException(Throwable exception) {
      InternalCoroutineError error = new InternalCoroutineError("Fatal exception in coroutines machinery for " + this
            + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
      CoroutineExceptions.handle(this.getDelegate().getContext(), error);
   }

   @Override
   public final void run() {
      try {
         if (false) {
            throw (DispatchFailure) null;
         }
         DispatchedContinuable dispatched = (DispatchedContinuable) this.getDelegate();
         ContinuationFrame continuation = dispatched.continuation;
         Object countOrElement = dispatched.countOrElement;
         ContextMap context = continuation.getContext();
         // Context elements are installed before the resume and put back afterwards, on both the
         // normal path and the throwing path.
         Object oldValue = ThreadContexts.update(context, countOrElement);
         MarkerSymbol noElements = ThreadContexts.NO_ELEMENTS;
         CoroutineJob job = null;
         UndispatchedCompletion undispatched;
         if (oldValue != noElements) {
            undispatched = UndispatchedSupport.updateCompletion(continuation, context, oldValue);
         } else {
            undispatched = null;
         }

         try {
            ContextMap jobContext = continuation.getContext();
            Object state = this.takeState();
            Throwable exception = this.extractException(state);
            // The job is looked up only for a non-failed state and resume mode 1 or 2. Other modes
            // and failed states are never cancelled here.
            if (exception == null) {
               int mode = this.resumeMode;
               boolean cancellable = mode == 1 || mode == 2;
               if (cancellable) {
                  job = (CoroutineJob) jobContext.get(ContextKeys.JOB);
               }
            }

            // A cancelled job takes priority over the stored result. onCancellation runs first,
            // and then the continuation receives the cancellation exception.
            if (job != null && !job.isActive()) {
               CancellationException cause = job.getCancellationException();
               this.onCancellation(cause);
               continuation.resumeWith(ResultFailures.create(cause));
            } else if (exception != null) {
               continuation.resumeWith(new Failure(exception));
            } else {
               continuation.resumeWith(this.transformResult(state));
            }
         } catch (Throwable e) {
            // When an undispatched completion exists, its answer decides whether the context is
            // restored here.
            if (undispatched == null || undispatched.clearThreadContext()) {
               ThreadContexts.restore(context, oldValue);
            }
            throw e;
         }

         if (undispatched == null || undispatched.clearThreadContext()) {
            ThreadContexts.restore(context, oldValue);
            return;
         }
      } catch (DispatchFailure failure) {
         // DispatchFailure's cause is reported as it is; any other throwable is treated as fatal.
         CoroutineExceptions.handle(this.getDelegate().getContext(), failure.cause);
      } catch (Throwable e) {
         this.reportFatalException(e);
      }
   }
}
