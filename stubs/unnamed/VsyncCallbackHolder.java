package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for Flutter's vsync waiter callback: posts itself on its Choreographer. The engine runs
 * no frames here, so a vsync needs no answer.
 */
public class VsyncCallbackHolder implements Choreographer.VsyncCallback {
    public Choreographer choreographer;

    @Override
    public void onVsync(Choreographer.FrameData data) {
    }
}
