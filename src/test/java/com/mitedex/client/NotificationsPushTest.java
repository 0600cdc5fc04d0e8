/*
 * Robolectric tests for notifications, tones and push: notifications are shown through the
 * notifications channel, then the channel, the posted notification, its pending intents and its
 * repeat alarms are checked through the NotificationManager and AlarmManager shadows.
 * NotificationReceiver is called directly with intents taken back out of those pending intents to
 * replay taps, buttons and repeats. Push messages reach PushService through DartSide.startPush,
 * and anything bound for Dart on app_engine is held until that channel gets ready, after which
 * lastTo reads it. Tones serves RingtoneManager one sound for the list call.
 */
package com.mitedex.client;

import static com.mitedex.client.DartSide.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.mitedex.client.engine.PushService;
import com.mitedex.client.notifications.NotificationReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.BinaryMessenger;
import unnamed.EngineBootstrap;
import unnamed.NotificationScheduler;
import unnamed.RingtoneHolder;

@RunWith(RobolectricTestRunner.class)
public class NotificationsPushTest {
    /**
     * A sound uri under the app's notification sounds authority; one test writes ding.ogg to the
     * files directory and reads it back through this uri.
     */
    private static final String SOUND = "content://com.mitedex.client.notification_sounds/ding.ogg";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so these shadows are fetched fresh for each test.
     */
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /**
     * Builds show arguments: a channel map with importance 4, sound and vibration on, overridden
     * key by key by channelExtra, and a notification whose payload is "p" plus the id, so id 3
     * gives "p3". extra is read as key and value pairs that override the defaults and must have an
     * even length, or the loop reads past its end.
     */
    private static Map<String, Object> show(int id, String channelId, Map<String, Object> channelExtra, Object... extra) {
        Map<String, Object> channel = new HashMap<>(Map.of("id", channelId, "name", "Messages",
                "importance", 4, "playSound", true, "vibrate", true));
        channel.putAll(channelExtra);
        Map<String, Object> args = new HashMap<>(Map.of("id", id, "title", "Hi", "body", "there",
                "payload", "p" + id, "priority", 1, "channel", channel));
        for (int i = 0; i < extra.length; i += 2) args.put((String) extra[i], extra[i + 1]);
        return args;
    }

    /**
     * Returns the arguments of the last message with this method on the channel, or null if there
     * is none; each later match overwrites the earlier one.
     */
    private static Map<?, ?> lastTo(String channel, String method) {
        Map<?, ?> found = null;
        for (BinaryMessenger.Message m : DartSide.sent(channel)) {
            if (m.method.equals(method)) found = (Map<?, ?>) m.arguments;
        }
        return found;
    }

    @Test
    public void showPostsOnItsChannelWithActionsAndRepeatUntilCancelled() {
        launch();
        // Vibration pattern, light color and sound go to the channel, while big text, full screen,
        // insistent, repeat and the actions are set on the notification.
        Map<String, Object> args = show(5, "msg", Map.of("vibrationPattern", List.of(0, 100, 50),
                        "lightColor", 0xff00ff00, "sound", SOUND),
                "bigText", true, "fullScreen", true, "insistent", true, "repeatEveryMs", 60000,
                "actions", List.of(Map.of("id", "reply", "title", "Reply", "opensApp", true),
                        Map.of("id", "read", "title", "Mark read")));

        // Clock readings around the call bound the repeat alarm: it must fire 60000 ms after some
        // moment within that window.
        long before = System.currentTimeMillis();
        assertEquals("success null", DartSide.call("notifications", "show", args).toString());
        long after = System.currentTimeMillis();

        NotificationChannel channel = nm.getNotificationChannel("msg");
        assertEquals(Uri.parse(SOUND), channel.getSound());
        assertArrayEquals(new long[]{0, 100, 50}, channel.getVibrationPattern());
        assertTrue(channel.shouldShowLights());
        Notification shown = shadowOf(nm).getNotification(5);
        assertEquals("there", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertTrue((shown.flags & Notification.FLAG_INSISTENT) != 0);
        assertNotNull(shown.fullScreenIntent);
        // The content tap intent carries no action id, unlike the button intents.
        assertNull(shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("notificationAction"));
        // An action with opensApp launches an activity carrying its id; the other goes as a
        // broadcast to NotificationReceiver with an action ending in its id.
        assertTrue(shadowOf(shown.actions[0].actionIntent).isActivity());
        assertEquals("reply", shadowOf(shown.actions[0].actionIntent).getSavedIntent().getStringExtra("notificationAction"));
        assertTrue(shadowOf(shown.actions[1].actionIntent).isBroadcast());
        Intent button = shadowOf(shown.actions[1].actionIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), button.getComponent().getClassName());
        assertEquals("com.mitedex.client.NOTIFICATION_BUTTON.read", button.getAction());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= before + 60000 && alarm.triggerAtTime <= after + 60000);
        assertEquals(List.of("msg"), DartSide.call("notifications", "channels", null).value);

        // Cancelling removes the notification and its repeat alarm together.
        DartSide.call("notifications", "cancel", Map.of("id", 5));
        assertNull(shadowOf(nm).getNotification(5));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        DartSide.call("notifications", "deleteChannel", Map.of("id", "msg"));
        assertEquals(List.of(), DartSide.call("notifications", "channels", null).value);
    }

    @Test
    public void channelSettingsApplyOnlyWhenTheChannelIsMade() {
        launch();
        // Made with playSound and vibrate false, the channel has no sound; silent puts the
        // notification in the silent group alerting only for the summary, and auto cancel is on
        // when not given.
        DartSide.call("notifications", "show", show(1, "quiet", Map.of("playSound", false, "vibrate", false), "silent", true));
        assertNull(nm.getNotificationChannel("quiet").getSound());
        assertTrue((shadowOf(nm).getNotification(1).flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Notification.GROUP_ALERT_SUMMARY, shadowOf(nm).getNotification(1).getGroupAlertBehavior());
        assertEquals("silent", shadowOf(nm).getNotification(1).getGroup());

        // Showing on the same channel id with other settings renames it but keeps the sound and
        // vibration it was made with, as a created channel only takes a new name; autoCancel false
        // clears the flag.
        DartSide.call("notifications", "show", show(2, "quiet", Map.of("name", "Renamed"), "autoCancel", false));

        NotificationChannel kept = nm.getNotificationChannel("quiet");
        assertEquals("Renamed", kept.getName().toString());
        assertNull(kept.getSound());
        assertFalse(kept.shouldVibrate());
        assertEquals(0, shadowOf(nm).getNotification(2).flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void cancelRepeatsStopsEveryRepeatAndKeepsTheNotifications() {
        launch();
        DartSide.call("notifications", "show", show(1, "c", Map.of(), "repeatEveryMs", 1000));
        DartSide.call("notifications", "show", show(2, "c", Map.of(), "repeatEveryMs", 2000));
        assertEquals(2, alarms.getScheduledAlarms().size());

        // cancelRepeats drops both alarms and the ids NotificationScheduler keeps, yet both
        // notifications stay posted.
        DartSide.call("notifications", "cancelRepeats", null);

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(NotificationScheduler.repeatingIds(app).isEmpty());
        assertEquals(2, shadowOf(nm).size());
    }

    @Test
    public void requestPermissionAsksOnceThroughRequest4715() {
        ActivityController<AppActivity> controller = launch();
        // The extra argument lets the call return while still pending, so both requests are open
        // at the same time.
        DartSide.Reply first = DartSide.call("notifications", "requestPermission", null, 50);
        DartSide.Reply second = DartSide.call("notifications", "requestPermission", null, 50);
        assertFalse(first.done || second.done);
        // The two pending calls share a single permission request with code 4715.
        assertEquals(4715, shadowOf(controller.get()).getLastRequestedPermission().requestCode);

        // One grant, 0 meaning granted, answers both waiting calls with true.
        controller.get().onRequestPermissionsResult(4715,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{0});

        assertEquals(Boolean.TRUE, first.value);
        assertEquals(Boolean.TRUE, second.value);
        DartSide.Reply denied = DartSide.call("notifications", "requestPermission", null, 50);
        // Empty arrays, as a dismissed prompt gives, answer false.
        controller.get().onRequestPermissionsResult(4715, new String[0], new int[0]);
        assertEquals(Boolean.FALSE, denied.value);
        // With the activity destroyed nothing is prompted, and the answer is the current grant:
        // false first, then true once the permission is granted.
        controller.pause().stop().destroy();
        assertEquals(Boolean.FALSE, DartSide.call("notifications", "requestPermission", null).value);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(Boolean.TRUE, DartSide.call("notifications", "requestPermission", null).value);
    }

    @Test
    public void repeatAlarmRepostsAndSchedulesTheNextOnlyForAPositiveInterval() {
        launch();
        DartSide.call("notifications", "show", show(7, "c", Map.of(), "repeatEveryMs", 1000));
        // getNextScheduledAlarm takes the alarm out of the shadow, so the later size checks count
        // only alarms the receiver schedules.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Cancelling first shows the receiver really posts again rather than the notification
        // surviving.
        nm.cancel(7);
        Intent repeat = shadowOf(alarm.operation).getSavedIntent();

        new NotificationReceiver().onReceive(app, repeat);

        assertEquals("Hi", shadowOf(nm).getNotification(7).extras.getString(Notification.EXTRA_TITLE));
        // A positive interval schedules exactly one next alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarms.getNextScheduledAlarm();
        nm.cancel(7);
        // An interval of 0 posts the notification but schedules nothing.
        new NotificationReceiver().onReceive(app, new Intent(repeat).putExtra("interval", 0L));
        assertNotNull(shadowOf(nm).getNotification(7));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        nm.cancel(7);
        Intent empty = new Intent(repeat);
        // Without the notification extra the receiver posts nothing.
        empty.removeExtra("notification");
        new NotificationReceiver().onReceive(app, empty);
        assertNull(shadowOf(nm).getNotification(7));
    }

    @Test
    public void buttonBroadcastSendsNotificationTapOnceDartIsReady() {
        launch();
        DartSide.call("notifications", "show", show(3, "c", Map.of(),
                "actions", List.of(Map.of("id", "read", "title", "Mark read"))));
        Intent button = shadowOf(shadowOf(nm).getNotification(3).actions[0].actionIntent).getSavedIntent();
        // After DartSide.reset the broadcast itself must start an engine, at the backgroundMain
        // entrypoint.
        DartSide.reset();

        new NotificationReceiver().onReceive(app, button);

        assertEquals("backgroundMain", EngineBootstrap.engine.dartExecutor.entrypoint.function);
        assertTrue(DartSide.sent("app_engine").isEmpty());
        // Nothing is sent before ready; afterwards exactly one notificationTap carries the payload
        // and the button's id.
        DartSide.call("app_engine", "ready", null);
        assertEquals(Map.of("payload", "p3", "actionId", "read"), lastTo("app_engine", "notificationTap"));
        assertEquals(1, DartSide.sent("app_engine").size());
    }

    @Test
    public void tapThatOpensTheAppHandsItsPayloadToDartButNotWhenRestored() {
        launch();
        DartSide.call("notifications", "show", show(4, "c", Map.of()));
        Intent tap = shadowOf(shadowOf(nm).getNotification(4).contentIntent).getSavedIntent();
        // Launching with the tap intent holds its payload until Dart sends ready.
        ActivityController<AppActivity> controller = launch(tap);
        assertTrue(DartSide.sent("app_engine").isEmpty());

        DartSide.call("app_engine", "ready", null);

        assertEquals("p4", lastTo("app_engine", "notificationTap").get("payload"));
        // The actionId key is present even for a plain tap.
        assertTrue(lastTo("app_engine", "notificationTap").containsKey("actionId"));
        // A recreated activity gets the same intent again, which must not send the tap twice, so
        // one message remains.
        controller.recreate();
        DartSide.idle();
        assertEquals(1, DartSide.sent("app_engine").size());
        // A new intent naming a notification action sends another tap carrying that id.
        controller.newIntent(new Intent(tap).setAction("com.mitedex.client.NOTIFICATION_TAP.x")
                .putExtra("notificationAction", "x"));
        assertEquals("x", lastTo("app_engine", "notificationTap").get("actionId"));
    }

    @Test
    public void firstStartAfterAnUpdateCancelsTheOldSchemeOnce() {
        Notification old = new Notification();
        // A repeat alarm, a posted notification and a scheduled_notifications entry made before
        // the first launch, all of which that launch must clear.
        NotificationScheduler.scheduleRepeat(app, 11, old, 1000);
        nm.notify(12, old);
        app.getSharedPreferences("scheduled_notifications", 0).edit().putString("k", "v").commit();

        launch();

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(0, shadowOf(nm).size());
        assertTrue(app.getSharedPreferences("scheduled_notifications", 0).getAll().isEmpty());
        // A notification and alarm made after the first launch survive the next one, so the
        // clearing runs only once.
        nm.notify(13, old);
        NotificationScheduler.scheduleRepeat(app, 14, old, 1000);
        launch();
        assertNotNull(shadowOf(nm).getNotification(13));
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void tonesPlayTheGivenOrDefaultSoundAndStop() {
        // A media info of 1000 ms lets the shadow media player prepare the sound, and the
        // notification stream gets a nonzero volume.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
        launch();
        assertEquals("success null", DartSide.call("notification_tones", "play", Map.of("uri", SOUND)).toString());
        Ringtone playing = RingtoneHolder.ringtone;
        assertTrue(playing.isPlaying());
        // A play without a uri stops the ringtone already playing and plays the default sound
        // instead.
        DartSide.call("notification_tones", "play", null);
        assertFalse(playing.isPlaying());
        Ringtone fallback = RingtoneHolder.ringtone;
        assertTrue(fallback.isPlaying());

        assertEquals("success null", DartSide.call("notification_tones", "stop", null).toString());
        assertFalse(fallback.isPlaying());
        // stop also clears the ringtone kept in RingtoneHolder.
        assertNull(RingtoneHolder.ringtone);
        // Registering Tones under the media authority makes list read from it.
        Robolectric.setupContentProvider(Tones.class, "media");
        assertEquals(List.of(Map.of("title", "Chime", "uri", "content://media/internal/audio/media/8")),
                DartSide.call("notification_tones", "list", null).value);
    }

    /** The media store with one internal notification sound, in the columns RingtoneManager reads. */
    public static final class Tones extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "title", "uri", "title_key"});
            if (uri.getPath().startsWith("/internal")) rows.addRow(new Object[]{8L, "Chime", "content://media/internal/audio/media", "chime"});
            return rows;
        }

        /**
         * The remaining operations do nothing, as only query is used.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void soundNamedInAChannelIsServedFromTheSoundsDirectory() throws Exception {
        File dir = new File(app.getFilesDir(), "notification_sounds");
        dir.mkdirs();
        // Three known bytes stored as ding.ogg, which the channel's sound uri must serve back
        // unchanged through the resolver.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "ding.ogg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        launch();
        DartSide.call("notifications", "show", show(1, "s", Map.of("sound", SOUND)));

        try (InputStream in = app.getContentResolver().openInputStream(nm.getNotificationChannel("s").getSound())) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    /**
     * Waits until the service stops itself, then asserts it, so a wait that runs out still fails
     * the test.
     */
    private static void finish(ServiceController<PushService> service) {
        DartSide.await(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /**
     * Builds a messaging intent whose routing keys are set to "x" next to the data entries text
     * and count, with the sent time as a long or a string; only text is expected to reach Dart.
     */
    private static Intent message(Object sentTime) {
        Bundle extras = new Bundle();
        for (String key : new String[]{"from", "gcm.n.title", "google.message_id", "collapse_key", "message_type"}) {
            extras.putString(key, "x");
        }
        extras.putString("text", "hi");
        extras.putInt("count", 3);
        if (sentTime instanceof Long) extras.putLong("google.sent_time", (Long) sentTime);
        else extras.putString("google.sent_time", (String) sentTime);
        return new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtras(extras);
    }

    @Test
    public void pushMessageWaitsForTheMainThreadAndReachesDartWithItsDataAndSentTime() {
        DartSide.reset();
        ServiceController<PushService> first = DartSide.startPush(message(1234L));
        boolean waiting = false;
        // Polls every 5 ms, up to WAIT_MS, for a thread inside PushService.onMessageReceived,
        // showing the handler blocks while it waits for the main thread.
        for (long end = System.currentTimeMillis() + DartSide.WAIT_MS; !waiting && System.currentTimeMillis() < end; DartSide.sleep(5)) {
            waiting = Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack).anyMatch(
                    frame -> frame.getClassName().equals(PushService.class.getName())
                            && frame.getMethodName().equals("onMessageReceived")));
        }
        assertTrue(waiting);
        // No engine exists while the message waits.
        assertNull(EngineBootstrap.engine);
        finish(first);
        assertNotNull(EngineBootstrap.engine);

        DartSide.call("app_engine", "ready", null);

        // Dart gets the data map with only text and the sent time as a Long.
        assertEquals(Map.of("data", Map.of("text", "hi"), "sentTime", 1234L), lastTo("app_engine", "pushReceived"));
        // A numeric string sent time "567" becomes 567, while one that cannot be parsed, "soon",
        // gives 0.
        finish(DartSide.startPush(message("567")));
        assertEquals(567L, lastTo("app_engine", "pushReceived").get("sentTime"));
        finish(DartSide.startPush(message("soon")));
        assertEquals(0L, lastTo("app_engine", "pushReceived").get("sentTime"));
    }

    @Test
    public void newTokenGoesToDartAndToGetToken() {
        launch();
        DartSide.call("app_engine", "ready", null);

        // A new token is sent to Dart as pushToken with the bare token as its argument.
        finish(DartSide.startPush(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok1")));

        assertEquals("pushToken", DartSide.sent("app_engine").get(0).method);
        assertEquals("tok1", DartSide.sent("app_engine").get(0).arguments);
        assertEquals("tok1", DartSide.call("push", "getToken", null).value);
        // The token survives a new launch and is replaced by the next token received.
        launch();
        assertEquals("tok1", DartSide.call("push", "getToken", null).value);
        finish(DartSide.startPush(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok2")));
        launch();
        assertEquals("tok2", DartSide.call("push", "getToken", null).value);
    }
}
