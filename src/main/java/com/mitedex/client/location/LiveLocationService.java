/*
 * Runs an ongoing foreground notification for live location sharing, with a stop button. A start
 * intent must carry a "title" extra and may carry "text", "stop" and "channelName"; without a
 * title the service stops. The stop button sends a STOP_LIVE_LOCATION intent back to this service,
 * which calls "stopAll" on commandSink and stops. Both paths return START_NOT_STICKY, so the
 * system does not restart the service after it is killed.
 */
package com.mitedex.client.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.mitedex.client.R;

import unnamed.ForegroundStarter;
import unnamed.NotificationChannels;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MethodChannel;

public final class LiveLocationService extends Service {
    /**
     * Static, so the stop path can reach it without an instance link; when null, stopping only
     * ends the service.
     */
    public static MethodChannel commandSink;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService-style commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as having no action and, lacking a title, falls through to
        // stopSelf below.
        var action = intent == null ? null : intent.getAction();
        if (Intrinsics.areEqual(action, "com.mitedex.client.STOP_LIVE_LOCATION")) {
            var channel = commandSink;
            if (channel != null) channel.invokeMethod("stopAll", null, null);
            stopSelf();
            return START_NOT_STICKY;
        }

        var title = intent == null ? null : intent.getStringExtra("title");
        // Without a title nothing is shown and the service never enters the foreground.
        if (title == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        var message = intent.getStringExtra("text");
        if (message == null) message = "";
        var stopLabel = intent.getStringExtra("stop");
        if (stopLabel == null) stopLabel = "";
        var channelName = intent.getStringExtra("channelName");
        // The channel name defaults to the title, so a title "Sharing" with no channelName extra
        // gives a channel named "Sharing".
        if (channelName == null) channelName = title;

        var manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Notification channels exist from Android O onward; older versions use the plain builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare();
            NotificationChannel channel = NotificationChannels.createChannel(channelName);
            NotificationChannels.configureChannel(channel);
            manager.createNotificationChannel(channel);
            builder = NotificationChannels.createBuilder(this);
        } else {
            builder = new Notification.Builder(this);
        }
        var open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // SINGLE_TOP makes tapping the notification reuse the activity already on top rather than
        // stacking a new one.
        if (open != null) open.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // If the package has no launch intent, the notification gets no tap action.
        var openPending = open == null ? null : PendingIntent.getActivity(
                this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Request code 1 keeps this PendingIntent distinct from the open intent's code 0, so
        // FLAG_UPDATE_CURRENT does not make one overwrite the other.
        var stopPending = PendingIntent.getService(
                this,
                1,
                new Intent(this, LiveLocationService.class).setAction("com.mitedex.client.STOP_LIVE_LOCATION"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        var notification = builder
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(openPending)
                .setOngoing(true)
                .addAction(new Notification.Action.Builder(null, stopLabel, stopPending).build())
                .build();
        // If entering the foreground throws, the service stops instead of crashing.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundStarter.start(this, notification);
            } else {
                startForeground(5001027, notification);
            }
        } catch (RuntimeException e) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }
}
