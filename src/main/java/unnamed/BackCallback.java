/*
 * moveTaskToBack(true) moves the whole task back whether or not this activity is its root, so the
 * activity is stopped rather than destroyed.
 */
package unnamed;

import com.mitedex.client.AppActivity;

/**
 * The back press that Flutter leaves unhandled (at its root route): the task goes to the
 * background instead of finishing the activity, so the engine and its state stay as they are.
 */
public final class BackCallback extends BackPressDispatcher.Callback {
    public final AppActivity activity;

    public BackCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.moveTaskToBack(true);
    }
}
