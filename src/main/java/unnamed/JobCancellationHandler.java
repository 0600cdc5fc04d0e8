package unnamed;

/**
 * Links a child job to its parent: parent cancellation reaches the child, and child failures reach
 * the parent.
 */
public final class JobCancellationHandler extends Message implements ChildJobHandle {
    public final CancellableJob childJob;

    public JobCancellationHandler(CancellableJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().cancelFromChild(th);
    }

    @Override
    public final boolean handlesException() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.childJob.onParentCancelled(getJob());
    }
}
