/*
 * Handles two broadcast kinds. A NOTIFICATION_REPEAT broadcast carries a built Notification, an id
 * and an interval: it posts the notification and, for a positive interval, schedules the next
 * repeat. An action starting with NOTIFICATION_BUTTON attaches the engine and queues a callback
 * with the button's payload and action name. Any other or null action is ignored.
 */
package com.mitedex.client.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.text.StringsKt;

import unnamed.CallbackFunction;
import unnamed.EngineBootstrap;
import unnamed.IntentExtras;
import unnamed.NotificationScheduler;

/**
 * Receives broadcasts for repeating notifications (NOTIFICATION_REPEAT) and
 * notification action buttons (NOTIFICATION_BUTTON).
 */
public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        var action = intent.getAction();
        if (action == null) return;
        if (action.equals("com.mitedex.client.NOTIFICATION_REPEAT")) {
            var appContext = context.getApplicationContext();
            // A missing id defaults to 0.
            var id = intent.getIntExtra("id", 0);

            // The built notification arrives as an extra; a wake-up without a
            // valid one is dropped.
            Notification original;
            // From Android 14 the typed lookup is used; older versions read the untyped extra and
            // check its type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                original = IntentExtras.getParcelable(intent, "notification",
                        Notification.class);
            } else {
                Object extra = intent.getParcelableExtra("notification");
                original = extra instanceof Notification ? (Notification) extra : null;
            }
            if (original == null) return;
            // A missing interval gives 0, which shows the notification once without rescheduling.
            var intervalMs = intent.getLongExtra("interval", 0L);

            var manager = appContext.getSystemService(NotificationManager.class);
            // Posting with the same id replaces any notification already shown under that id.
            manager.notify(id, original);

            if (intervalMs > 0) {
                // Each firing schedules the next one, so an interval of 60000 repeats the
                // notification roughly every minute while the interval stays positive.
                NotificationScheduler.scheduleRepeat(appContext, id, original, intervalMs);
            }
            return;
        }
        // This is a case-sensitive prefix match, so actions with a suffix after
        // NOTIFICATION_BUTTON are accepted.
        if (!StringsKt.startsWith(action, "com.mitedex.client.NOTIFICATION_BUTTON", false)) return;

        // Either extra may be null; both are passed to the callback as they are.
        var payload = intent.getStringExtra("payload");
        var notificationAction = intent.getStringExtra("notificationAction");
        // The engine is attached before the callback is queued to wait for channel readiness.
        EngineBootstrap.attach(context, false);
        EngineBootstrap.whenChannelReady(new CallbackFunction(payload, 0, notificationAction));
    }
}
