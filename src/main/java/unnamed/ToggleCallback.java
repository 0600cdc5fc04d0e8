/*
 * Pause and resume listener whose kind selects what it updates. A PausableHolder forwards to its
 * source and tracks playing state, a FlutterRenderer gets its display flag set, and a Group marks
 * itself and fans out to its children. Kinds 3 and above ignore pauses; on resume they make an
 * AlphaView's content fully opaque and unregister this listener from the view's renderer.
 */
package unnamed;

public final class ToggleCallback implements ToggleListener {
    public final int kind;
    public final Object target;

    public ToggleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp() {
    }

    @Override
    public final void onPaused() {
        MediaSourceItem source;
        switch (this.kind) {
            case 0:
                PausableHolder pausableHolder = (PausableHolder) this.target;
                source = pausableHolder.owner.getSource();
                // The source is told only when it is itself a ToggleListener; the holder's flag is
                // updated either way.
                if (source instanceof ToggleListener) {
                    ((ToggleListener) source).onPaused();
                }
                pausableHolder.isPlayingNow = false;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) this.target).isDisplayingFlutterUi = false;
                return;
            case 2:
                Group group = (Group) this.target;
                group.active = false;
                // Children are notified in list order, after the group is marked inactive.
                for (ToggleListener listener : group.children) {
                    listener.onPaused();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResumed() {
        Object obj = this.target;
        MediaSourceItem source;
        switch (this.kind) {
            case 0:
                PausableHolder pausableHolder = (PausableHolder) obj;
                source = pausableHolder.owner.getSource();
                if (source instanceof ToggleListener) {
                    ((ToggleListener) source).onResumed();
                }
                pausableHolder.isPlayingNow = true;
                // mAutoStart is true after any resume; the early return only skips a store that
                // would not change it.
                if (pausableHolder.mAutoStart) {
                    return;
                }
                pausableHolder.mAutoStart = true;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) obj).isDisplayingFlutterUi = true;
                return;
            case 2:
                Group group = (Group) obj;
                group.active = true;
                for (ToggleListener listener : group.children) {
                    listener.onResumed();
                }
                return;
            default:
                AlphaView alphaView = (AlphaView) obj;
                alphaView.content.setAlpha(1.0f);
                io.flutter.embedding.engine.renderer.FlutterRenderer renderer = alphaView.renderer;
                if (renderer != null) {
                    // Removal is by this instance, so it must be the same object that was
                    // registered on the renderer.
                    renderer.removeIsDisplayingFlutterUiListener(this);
                    return;
                }
                return;
        }
    }
}
