package unnamed;

/** Stands in for gms tasks' OnCanceledListener: called when the task is canceled. */
public interface OnCanceledListener {
    void onCanceled();
}
