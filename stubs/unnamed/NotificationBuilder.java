package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

/**
 * Stand-in for androidx NotificationCompat.Builder: the fields it collects, a template
 * notification for icon, sound, vibration, lights and flags, and build() through the platform
 * builder.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public boolean silent;
    public boolean showWhen = true;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public String category;
    public int number;
    public long timeoutMs;
    public ExpandedTextStyle style;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    public static CharSequence limitText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        Notification template = notification;
        builder.setWhen(template.when)
                .setShowWhen(showWhen)
                .setSmallIcon(template.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOngoing((template.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((template.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((template.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(priority)
                .setCategory(category)
                .setNumber(number);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (template.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (!silent) {
            if (template.sound != null) {
                if (template.audioAttributes != null) {
                    builder.setSound(template.sound, template.audioAttributes);
                } else {
                    builder.setSound(template.sound, template.audioStreamType);
                }
            }
            if (template.vibrate != null) {
                builder.setVibrate(template.vibrate);
            }
            builder.setDefaults(template.defaults);
        } else {
            builder.setDefaults(template.defaults & ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE));
            // From API 26 the channel decides the sound: a group that only lets its summary alert
            // posts the notification without alerting.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
        }
        if ((template.flags & Notification.FLAG_SHOW_LIGHTS) != 0) {
            builder.setLights(template.ledARGB, template.ledOnMS, template.ledOffMS);
        }
        if (Build.VERSION.SDK_INT >= 26 && timeoutMs > 0) {
            builder.setTimeoutAfter(timeoutMs);
        }
        for (NotificationAction action : actions) {
            builder.addAction(new Notification.Action.Builder(null, action.title, action.actionIntent).build());
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
