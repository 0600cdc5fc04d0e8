/*
 * Static slots shared between the media export code and AppActivity: the activity to launch from,
 * and the saves waiting for a storage grant.
 */
package unnamed;

import com.mitedex.client.AppActivity;

import java.util.ArrayList;

/**
 * The activity that media_export starts its chooser, viewer and permission request from. Saves
 * that wait for WRITE_EXTERNAL_STORAGE (request 4712) queue in pending; AppActivity runs each one
 * with the grant result.
 */
public final class ActivityHolder {
    public static AppActivity activity;
    public static final ArrayList pending = new ArrayList<>();

    private ActivityHolder() {
    }
}
