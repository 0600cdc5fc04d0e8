package unnamed;

/** Stands in for gms tasks' OnFailureListener: called with the task's exception when it fails. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
