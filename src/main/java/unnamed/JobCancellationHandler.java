/*
 * Child handle that links childJob to the job returned by getJob. A parent cancellation is
 * forwarded to childJob, a cancelled child is reported to that job, and handlesException always
 * returns true.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;

public final class JobCancellationHandler extends Message implements ChildHandle {
    public final ChildJob childJob;

    public JobCancellationHandler(ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final boolean handlesException() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.childJob.parentCancelled(getJob());
    }
}
