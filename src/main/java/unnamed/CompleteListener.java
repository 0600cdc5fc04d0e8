/*
 * Callback that receives the PendingTask once it has completed.
 */
package unnamed;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
