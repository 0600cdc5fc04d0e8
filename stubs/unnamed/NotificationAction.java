package unnamed;

import android.app.PendingIntent;

/** Stand-in for androidx NotificationCompat.Action: title and the intent it sends (the icon is not used). */
public class NotificationAction {
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
