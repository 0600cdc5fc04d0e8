/*
 * Builds the pending intents behind notification taps and repeat alarms, and keeps the ids of
 * repeats in shared preferences. contentIntent makes the activity intent that a tap fires, and
 * handleIntent later recognises that intent by its action prefix and forwards the payload and
 * action id. scheduleRepeat and cancelRepeat build broadcast intents with the same component,
 * action and request code, so a cancel matches the alarm it is meant to stop. Both update the
 * stored id set under the class lock and read it through repeatingIds.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mitedex.client.AppActivity;
import com.mitedex.client.notifications.NotificationReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Notification taps and repeats. A tap opens AppActivity through contentIntent and reaches Dart as
 * "notificationTap"; a repeat is an alarm that makes NotificationReceiver post the notification
 * again. The ids with a repeat scheduled are kept, as decimal strings, in the notification_repeats
 * preferences, so they can be cancelled after a restart. Calls waiting for the notification
 * permission (request 4715) queue in permissionCallbacks.
 */
public final class NotificationScheduler {
    public static AppActivity activity;
    public static final ArrayList permissionCallbacks = new ArrayList<>();

    private static final String TAP_ACTION = "com.mitedex.client.NOTIFICATION_TAP";
    private static final String REPEAT_ACTION = "com.mitedex.client.NOTIFICATION_REPEAT";
    private static final String PREFS = "notification_repeats";
    private static final String IDS_KEY = "ids";
    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    private NotificationScheduler() {
    }

    /**
     * The tap of notification id: opens AppActivity with the payload and, for an action button
     * that opens the app, the action id. Each action id gets its own intent action, so the
     * notification's body and its buttons do not replace each other's intents.
     */
    public static PendingIntent contentIntent(Context context, int id, String payload, String actionId) {
        Intent intent = new Intent(context, AppActivity.class)
                .setAction(actionId == null ? TAP_ACTION : TAP_ACTION + "." + actionId)
                .putExtra("payload", payload)
                .putExtra("notificationAction", actionId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The notification id is the request code, so each notification gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT replaces the extras of an existing match (same id and
        // action) with the latest payload.
        return PendingIntent.getActivity(context, id, intent, FLAGS);
    }

    /**
     * Sends a notification tap that opened or reached the activity to Dart as "notificationTap"
     * (payload, actionId), once the engine channel is ready. An activity recreated from saved
     * state (restored) still holds the intent it was first started with, which was sent then.
     */
    public static void handleIntent(Activity activity, Intent intent, boolean restored) {
        if (restored || intent == null) return;
        String action = intent.getAction();
        // Accepts the plain tap action and every per-button action built by contentIntent, such as
        // TAP_ACTION + ".reply"; any other launch intent, including a normal app start, is
        // ignored.
        if (action == null || !(action.equals(TAP_ACTION) || action.startsWith(TAP_ACTION + "."))) return;
        String payload = intent.getStringExtra("payload");
        String actionId = intent.getStringExtra("notificationAction");
        // A missing extra gives a null payload or action id, which is passed on as it is.
        EngineBootstrap.whenChannelReady(new CallbackFunction(payload, 0, actionId));
    }

    /** Posts notification again with the same id after intervalMs, and every intervalMs after. */
    public static void scheduleRepeat(Context context, int id, Notification notification, long intervalMs) {
        Intent intent = new Intent(context, NotificationReceiver.class)
                .setAction(REPEAT_ACTION)
                .putExtra("id", id)
                .putExtra("notification", notification)
                .putExtra("interval", intervalMs);
        // Request code id and REPEAT_ACTION identify this alarm, and cancelRepeat rebuilds the
        // same pair to reach it. Extras take no part in the match, and FLAG_UPDATE_CURRENT puts
        // the new notification and interval into an existing intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, FLAGS);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // An inexact alarm needs no exact-alarm permission; it still fires while the device idles.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMs,
                pendingIntent);
        // The read-modify-write of the id set runs under the class lock, so a concurrent schedule
        // and cancel cannot lose each other's change. The set is written only when it changed, so
        // scheduling the same id twice writes once.
        synchronized (NotificationScheduler.class) {
            Set<String> ids = repeatingIds(context);
            if (ids.add(String.valueOf(id))) {
                prefs(context).edit().putStringSet(IDS_KEY, ids).apply();
            }
        }
    }

    /** Stops the repeat of notification id; the notification itself stays. */
    public static void cancelRepeat(Context context, int id) {
        // No extras are needed, because matching uses only the component, action and request code,
        // so this finds the PendingIntent that scheduleRepeat made for the same id.
        Intent intent = new Intent(context, NotificationReceiver.class).setAction(REPEAT_ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, FLAGS);
        // Cancels both the pending alarm and the intent record. If no repeat was scheduled,
        // getBroadcast creates a new PendingIntent here, which is then cancelled at once.
        context.getSystemService(AlarmManager.class).cancel(pendingIntent);
        pendingIntent.cancel();
        synchronized (NotificationScheduler.class) {
            Set<String> ids = repeatingIds(context);
            if (ids.remove(String.valueOf(id))) {
                prefs(context).edit().putStringSet(IDS_KEY, ids).apply();
            }
        }
    }

    /** The ids with a repeat scheduled, as decimal strings; a copy the caller may change. */
    public static Set<String> repeatingIds(Context context) {
        // The set returned by SharedPreferences must not be changed in place, so a new HashSet is
        // returned; when nothing is stored, it is empty.
        return new HashSet<>(prefs(context).getStringSet(IDS_KEY, new HashSet<>()));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
