/*
 * Runs an ongoing call as a foreground service. onStartCommand builds a notification from the
 * "title", "text", "channelName" and "camera" extras, then calls startForegroundNotification,
 * which chooses the foreground service type. A static instance points to the live service, and the
 * static screenCaptureActive flag adds the media-projection type. onDestroy resets both. Without a
 * title, or when promotion fails, the service stops itself.
 */
package com.mitedex.client.calls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import com.mitedex.client.R;

import unnamed.ForegroundServiceCompat;
import unnamed.NotificationChannels;

public final class OngoingCallService extends Service {
    /**
     * Read from the "camera" extra, defaulting to false; camera is still only claimed when that
     * permission is held.
     */
    public boolean cameraEnabled;
    /**
     * Null until onStartCommand builds it; before that startForegroundNotification returns false.
     */
    public Notification notification;
    public static OngoingCallService instance;
    /**
     * Static, so it can be set with no service running. It is only read when the type is computed,
     * and onDestroy resets it.
     */
    public static boolean screenCaptureActive;

    public final boolean startForegroundNotification() {
        Notification current = this.notification;
        if (current == null) {
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Microphone, plus camera when that permission is held
                int serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
                // With cameraEnabled true, the camera permission granted and screenCaptureActive
                // true, the mask is MICROPHONE | CAMERA | MEDIA_PROJECTION. If the permission is
                // missing, only the camera bit is dropped.
                if (this.cameraEnabled && checkPermission("android.permission.CAMERA", Process.myPid(), Process.myUid())
                        == PackageManager.PERMISSION_GRANTED) {
                    serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                            | ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
                }
                if (screenCaptureActive) {
                    serviceType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
                }
                ForegroundServiceCompat.startForeground(this, current, serviceType);
            } else {
                // Below Q no type is passed; 5197383 is the notification id shown for the service.
                startForeground(5197383, this.notification);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public final void onDestroy() {
        // Cleared only when the field still points to this service, so a newer instance stays
        // registered.
        if (instance == this) {
            instance = null;
        }
        screenCaptureActive = false;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String title;
        if (intent != null) {
            title = intent.getStringExtra("title");
        } else {
            title = null;
        }
        // Without a title there is nothing to show: the service stops and returns START_NOT_STICKY,
        // so it is not restarted.
        if (title == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String text = intent.getStringExtra("text");
        if (text == null) {
            text = "";
        }
        String channelName = intent.getStringExtra("channelName");
        if (channelName == null) {
            // The channel name falls back to the title.
            channelName = title;
        }
        Object systemService = getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager)  systemService;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.init();
            NotificationChannel channel = NotificationChannels.create(channelName);
            NotificationChannels.configure(channel);
            notificationManager.createNotificationChannel(channel);
            builder = NotificationChannels.newBuilder(this);
        } else {
            builder = new Notification.Builder(this);
        }
        // The launch intent can be null, and then the notification gets no content intent.
        // FLAG_ACTIVITY_SINGLE_TOP reuses the activity when it is already on top instead of
        // stacking a new one.
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null) {
             launchIntentForPackage = launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
             launchIntentForPackage = null;
        }
        PendingIntent contentIntent = null;
        if (launchIntentForPackage != null) {
            // Immutability is required from API 31.
            contentIntent = PendingIntent.getActivity(this, 0, launchIntentForPackage,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The notification is ongoing and has the "call" category.
        Notification built = builder.setSmallIcon(R.drawable.ic_stat_notification).setContentTitle(title).setContentText(text).setContentIntent(contentIntent).setOngoing(true).setCategory("call").build();
        built.getClass();
        this.notification = built;
        this.cameraEnabled = intent.getBooleanExtra("camera", false);
        // When promotion fails, the service stops, but START_NOT_STICKY is still returned, so it
        // is not restarted.
        if (!startForegroundNotification()) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }


}
