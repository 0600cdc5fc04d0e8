/*
 * Task continuation whose behaviour is fixed by the constructor that was called. In mode 0 it
 * checks that the finished task's string result ends with the expected FID and returns that FID;
 * on a failure or a mismatch it throws ExecutionException. In mode 1 it returns a new task: a
 * failed task when the input failed, otherwise one holding the pair of the result and the FID.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class FidVerifier implements TaskContinuation {
    public final int mode;
    public final String fid;

    public FidVerifier(CameraLocationHandler cameraLocationHandler, String fid) {
        this.mode = 1;
        this.fid = fid;
    }

    public FidVerifier(String fid) {
        this.mode = 0;
        this.fid = fid;
    }

    @Override  // unnamed.TaskContinuation
    public final Object then(PendingTask pendingTask) throws ExecutionException {
        Object task;
        int mode = this.mode;
        String fid = this.fid;
        switch (mode) {
            case 0: {
                // The returned ID has to end with the expected FID.
                if (!pendingTask.isSuccessful()) {
                    throw new ExecutionException(pendingTask.getException());
                }

                String result = (String) pendingTask.getResult();
                // An empty or null result fails the check. For FID "abc", the result "xyzabc"
                // passes and "abcx" throws.
                if (TextUtils.isEmpty(result) || !result.endsWith(fid)) {
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                return fid;
            }
            default: {
                if (!pendingTask.isSuccessful()) {
                    // In this mode a failure is passed on as a failed task, not thrown.
                    task = Tasks.forException(CameraLocationHandler.exceptionOf(pendingTask));
                } else {
                    String result = (String) pendingTask.getResult();
                    Pair<String, String> pair = new Pair<>(result, fid);
                    task = Tasks.forResult(pair);
                }
                return task;
            }
        }
    }
}
