/*
 * Creates the notification channels and builders for the call and live location services. Each
 * channel gets a fixed id at low importance, and each builder is tied to that same id, so its
 * notifications post on that channel. The two sets of methods mirror each other, and the live
 * location set reuses the call set's silence settings. The three-argument createChannel lets the
 * caller pick the id, name and importance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification channels of the two foreground services. OngoingCallService uses init, create,
 * configure and newBuilder; LiveLocationService uses prepare, createChannel, configureChannel and
 * createBuilder. Each service posts on a channel of its own, named by the caller.
 */
public final class NotificationChannels {
    public static final String CALL_CHANNEL_ID = "ongoing_call";
    public static final String LIVE_LOCATION_CHANNEL_ID = "live_location";

    private NotificationChannels() {
    }

    /** Nothing to prepare before the call channel is made. */
    public static void init() {
    }

    public static NotificationChannel create(String name) {
        return new NotificationChannel(CALL_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** An ongoing notification stays silent. */
    public static void configure(NotificationChannel channel) {
        // Clearing the sound and vibration only takes effect before the channel is registered,
        // because an app cannot change a registered channel's sound.
        channel.setSound(null, null);
        channel.enableVibration(false);
    }

    /**
     * The id must match the one used in create, or the notification is posted to a different
     * channel than the one configured here.
     */
    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, CALL_CHANNEL_ID);
    }

    /** Nothing to prepare before the live location channel is made. */
    public static void prepare() {
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(LIVE_LOCATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Delegates to configure, so both services' channels get the same silent settings.
     */
    public static void configureChannel(NotificationChannel channel) {
        configure(channel);
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, LIVE_LOCATION_CHANNEL_ID);
    }

    /** A channel of the notifications channel's own (CallbackDispatcher "show"). */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Only clears the sound; unlike configure, it leaves the channel's vibration setting as it is.
     */
    public static void disableSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
