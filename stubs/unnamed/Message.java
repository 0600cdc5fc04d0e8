package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupport;

/**
 * Stands in for kotlinx-coroutines' JobNode in its 1.9 shape (handlesException is onCancelling,
 * onCancellation is invoke); the served 1.7.3 JobNode cannot be subclassed from Java. The node is
 * in no job's handler list, so dispose has nothing to remove.
 */
public abstract class Message implements DisposableHandle {
    public JobSupport job;

    public final JobSupport getJob() {
        return this.job;
    }

    public abstract boolean handlesException();

    public abstract void onCancellation(Throwable th);

    @Override
    public void dispose() {
    }
}
