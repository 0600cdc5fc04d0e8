package unnamed;

import android.app.PendingIntent;

/** Stand-in for androidx NotificationCompat.Action: icon, title and the intent it sends. */
public class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
