package unnamed;

import java.util.List;

/** Stand-in for an unidentified holder of a result-or-error callback (MultiTaskRunnable 0). */
public class PipelineCallbackHolder {
    public Callback callback;

    public interface Callback {
        void onError(Throwable error);

        void onSuccess(List result);
    }
}
