package unnamed;

/** Stands in for gms tasks' OnSuccessListener: called with the task's result when it succeeds. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
