/*
 * Robolectric tests for the call and location channels. These cover ongoing_call and
 * live_location, which start foreground services, and call_feedback for ringtone picking, ringing,
 * tones and the proximity lock. They also cover earpiece routing, the proximity and ambient_light
 * sensor streams, and location status, single fixes and update streams. reply answers a call at
 * once, while pending leaves it open so a test can first drive the dialog, activity result or
 * looper time that completes it. startedService builds a service from the intent the app asked to
 * start, and stopped names the class of the next service the app stopped.
 */
package com.mitedex.client;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
import static android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
import static android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static com.mitedex.client.DartSide.args;
import static com.mitedex.client.DartSide.launch;
import static com.mitedex.client.DartSide.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import com.mitedex.client.calls.OngoingCallService;
import com.mitedex.client.location.LiveLocationService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.util.DataSource;

import unnamed.BinaryMessenger;
import unnamed.CallSoundController;
import unnamed.TaggedDispatcher;

@RunWith(RobolectricTestRunner.class)
public class CallsLocationTest {
    private static final int MIC = FOREGROUND_SERVICE_TYPE_MICROPHONE;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The 50 is passed to DartSide.call just as it is; the returned Reply is checked later through
     * done and value.
     */
    private static DartSide.Reply pending(String channel, String method, Object arguments) {
        return DartSide.call(channel, method, arguments, 50);
    }

    /**
     * Stream events are listed by their arguments alone, and any other method as "method
     * arguments". An error therefore reads as "error no_sensor: No light sensor", and a stopAll
     * with no arguments as "stopAll null".
     */
    private static List<Object> sent(String channel) {
        List<Object> out = new ArrayList<>();
        for (BinaryMessenger.Message m : DartSide.sent(channel)) {
            out.add(m.method.equals("event") ? m.arguments : m.method + " " + m.arguments);
        }
        return out;
    }

    /**
     * Takes the next start intent, fails if it names a different class, then creates the service
     * and delivers that intent as start id 1.
     */
    private <T extends Service> ServiceController<T> startedService(Class<T> type) {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    private String stopped() {
        return shadowOf(app).getNextStoppedService().getComponent().getClassName();
    }

    /**
     * Reaches the CallSoundController behind the call_feedback handler through the
     * TaggedDispatcher's payload, so the tests can see whether a ringtone or tone generator is
     * held.
     */
    private static CallSoundController sounds() {
        return (CallSoundController) ((TaggedDispatcher) DartSide.messenger().handlerOf(DartSide.PREFIX + "call_feedback")).payload;
    }

    /**
     * Accuracy is fixed at 5, matching the 5.0 that map expects in every answer.
     */
    private static Location fix(String provider, double latitude, double longitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(time);
        return location;
    }

    private static Map<String, Object> map(double latitude, double longitude) {
        return args("latitude", latitude, "longitude", longitude, "accuracy", 5.0);
    }

    private final ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));

    private void providers(boolean gps, boolean network) {
        locations.setProviderEnabled(GPS_PROVIDER, gps);
        locations.setProviderEnabled(NETWORK_PROVIDER, network);
    }

    private void proximityLockSupported() {
        // Marks the proximity-screen-off wake lock level as supported; the proximity lock checks
        // call this before enabling the lock.
        shadowOf(app.getSystemService(PowerManager.class)).setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true);
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void ongoingCallRunsItsForegroundServiceAndScreenCaptureTogglesProjection() {
        launch();
        Map<String, Object> start = args("title", "Alice", "text", "Ongoing call", "channelName", "Calls", "camera", true);
        // Without RECORD_AUDIO, start answers false and no service is started.
        assertEquals(false, reply("ongoing_call", "start", start));
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(RECORD_AUDIO);
        assertEquals(true, reply("ongoing_call", "start", start));
        ServiceController<OngoingCallService> controller = startedService(OngoingCallService.class);
        OngoingCallService service = controller.get();
        // camera was requested, but CAMERA is not granted yet, so the service runs as microphone
        // only.
        assertEquals(MIC, service.getForegroundServiceType());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Alice", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Tapping the notification opens the com.mitedex.client.DefaultIcon component.
        assertEquals("com.mitedex.client.DefaultIcon", shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        shadowOf(app).grantPermissions(CAMERA);
        int callTypes = MIC | FOREGROUND_SERVICE_TYPE_CAMERA;
        // With CAMERA now granted, screenCapture on gives microphone, camera and media projection;
        // off drops only projection.
        assertEquals(true, reply("ongoing_call", "screenCapture", args("on", true)));
        assertEquals(callTypes | FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, service.getForegroundServiceType());
        assertEquals(true, reply("ongoing_call", "screenCapture", args("on", false)));
        assertEquals(callTypes, service.getForegroundServiceType());

        // Projection is left on at stop, yet the next start has only microphone and camera, so
        // projection does not carry over.
        reply("ongoing_call", "screenCapture", args("on", true));
        assertNull(reply("ongoing_call", "stop", null));
        assertEquals(OngoingCallService.class.getName(), stopped());
        controller.destroy();
        reply("ongoing_call", "start", start);
        ServiceController<OngoingCallService> next = startedService(OngoingCallService.class);
        assertEquals(callTypes, next.get().getForegroundServiceType());
        next.destroy();
        // With that service destroyed there is nothing to change, so screenCapture answers false.
        assertEquals(false, reply("ongoing_call", "screenCapture", args("on", true)));
        // Without a title there is nothing to show: the service stops itself.
        assertTrue(shadowOf(Robolectric.buildService(OngoingCallService.class, new Intent()).create().startCommand(0, 1).get()).isStoppedBySelf());
    }

    @Test
    public void callFeedbackPicksARingtoneAndShowsOverTheLockScreen() {
        ShadowActivity activity = shadowOf(launch().get());
        DartSide.Reply picked = pending("call_feedback", "pickRingtone", args("current", "", "title", "Ring"));
        // pickRingtone launches the system ringtone picker for a result and leaves the call open
        // until the result returns.
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.RINGTONE_PICKER", picker.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // RESULT_OK answers with the picked uri as a string.
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", tone));
        assertEquals(tone.toString(), picked.value);

        DartSide.Reply cancelled = pending("call_feedback", "pickRingtone", null);
        // A cancelled result with no data still completes the call, answering null.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.done);
        assertNull(cancelled.value);

        reply("call_feedback", "setShowOverLockScreen", args("enabled", true));
        assertTrue(activity.getShowWhenLocked());
        assertTrue(activity.getTurnScreenOn());
        reply("call_feedback", "setShowOverLockScreen", args("enabled", false));
        assertFalse(activity.getShowWhenLocked());
    }

    @Test
    public void callFeedbackRingsByTheRingerModePlaysTonesAndHoldsTheProximityLock() {
        launch();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // The ringtone uri is given a length so the shadow player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        reply("call_feedback", "startRinging", args("ringtone", tone.toString(), "vibrate", "long", "pattern", Arrays.asList(0, 400, 200)));
        assertNotNull(sounds().ringtone);
        // The pattern list goes to the vibrator unchanged.
        assertEquals("[0, 400, 200]", Arrays.toString(shadowOf(vibrator).getPattern()));
        assertTrue(shadowOf(vibrator).isVibrating());
        reply("call_feedback", "stopRinging", null);
        assertNull(sounds().ringtone);
        assertFalse(shadowOf(vibrator).isVibrating());
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // The vibrate setting is weighed against the ringer mode. long does not vibrate in silent
        // mode, while onlySilent does vibrate in vibrate mode.
        reply("call_feedback", "startRinging", args("vibrate", "long", "pattern", Arrays.asList(0, 300)));
        assertFalse(shadowOf(vibrator).isVibrating());
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        reply("call_feedback", "startRinging", args("vibrate", "onlySilent", "pattern", Arrays.asList(0, 300)));
        assertTrue(shadowOf(vibrator).isVibrating());

        reply("call_feedback", "playTone", args("tone", "busy"));
        ShadowToneGenerator.Tone busy = ShadowToneGenerator.getPlayedTones().get(0);
        // busy lasts a fixed 1500 ms, and the generator is released once that time has passed.
        assertEquals(17, busy.type());
        assertEquals(Duration.ofMillis(1500), busy.duration());
        idleFor(1500);
        assertNull(sounds().toneGenerator);
        // ringback has no end: after 10 s the generator is still held, and only stopTone releases
        // it.
        reply("call_feedback", "playTone", args("tone", "ringback"));
        idleFor(10000);
        assertNotNull(sounds().toneGenerator);
        reply("call_feedback", "stopTone", null);
        assertNull(sounds().toneGenerator);

        proximityLockSupported();
        // Enabling takes the newest wake lock; disabling releases that same lock rather than
        // creating another.
        reply("call_feedback", "setProximityScreenOff", args("enabled", true));
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        reply("call_feedback", "setProximityScreenOff", args("enabled", false));
        assertFalse(lock.isHeld());
    }

    @Test
    public void earpieceRoutesToTheEarpieceAndHoldsTheProximityLockUntilOff() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Speaker and earpiece are both available, so the earpiece must be chosen by its type, not
        // by list position.
        shadowOf(audio).setAvailableCommunicationDevices(Arrays.asList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build(),
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE).build()));
        proximityLockSupported();
        launch();

        // on sets communication mode, routes to the earpiece and holds the proximity lock. off
        // restores normal mode, clears the device and releases the lock.
        reply("earpiece", "setEarpiece", args("on", true));
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, audio.getCommunicationDevice().getType());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        reply("earpiece", "setEarpiece", args("on", false));
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertNull(audio.getCommunicationDevice());
        assertFalse(lock.isHeld());
    }

    /**
     * Sends a one-value event for the sensor to every listener registered on it.
     */
    private static void sense(SensorManager sensors, Sensor sensor, float value) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{value}).build(), sensor);
    }

    @Test
    public void sensorStreamsSendValuesWhileListenedToAndNeedTheSensor() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // Readings at the maximum range of 5 count as far.
        shadowOf(proximity).setMaximumRange(5f);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        launch();
        reply("ambient_light", "listen", null);
        // With no light sensor, listen sends only an error event. sent is cleared afterwards so
        // later checks see only new messages.
        assertEquals("[error no_sensor: No light sensor]", sent("ambient_light").toString());
        DartSide.messenger().sent.clear();

        shadowOf(sensors).addSensor(proximity);
        shadowOf(sensors).addSensor(light);
        reply("proximity", "listen", null);
        reply("ambient_light", "listen", null);
        // Readings 0, 0 and 5 mean near, near and far, yet only true then false is sent, because a
        // repeated state is not sent again.
        for (float value : new float[]{0f, 0f, 5f}) sense(sensors, proximity, value);
        sense(sensors, light, 12.5f);
        assertEquals("[true, false]", sent("proximity").toString());
        assertEquals("[12.5]", sent("ambient_light").toString());

        reply("proximity", "cancel", null);
        reply("ambient_light", "cancel", null);
        // cancel on both streams unregisters both sensor listeners.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void locationStatusAndPermissionRequest() {
        AppActivity activity = launch().get();
        locations.setLocationEnabled(false);
        // The location service is checked first: when it is off the status is serviceOff, even
        // though no permission is granted.
        assertEquals("serviceOff", reply("location", "status", null));
        locations.setLocationEnabled(true);
        assertEquals("denied", reply("location", "status", null));

        DartSide.Reply asked = pending("location", "requestPermission", null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 4711 asks for two permissions at once. One granted among them (-1 then 0) answers true,
        // and both denied answers false.
        assertEquals(4711, request.requestCode);
        activity.onRequestPermissionsResult(4711, request.requestedPermissions, new int[]{-1, 0});
        assertEquals(true, asked.value);
        DartSide.Reply denied = pending("location", "requestPermission", null);
        activity.onRequestPermissionsResult(4711, request.requestedPermissions, new int[]{-1, -1});
        assertEquals(false, denied.value);

        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION);
        // With coarse location granted, status is granted and requestPermission answers true at
        // once.
        assertEquals("granted", reply("location", "status", null));
        assertEquals(true, reply("location", "requestPermission", null));
    }

    @Test
    public void currentLocationAnswersTheFirstFixOrAfter20sTheNewestLastKnown() {
        launch();
        providers(true, true);
        // Without permission, current answers null at once.
        assertNull(reply("location", "current", null));
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);

        DartSide.Reply current = pending("location", "current", null);
        assertFalse(current.done);
        // The first fix from any provider answers the call; a later GPS fix leaves that answer
        // unchanged.
        locations.simulateLocation(fix(NETWORK_PROVIDER, 52.5, 13.4, 1000));
        DartSide.idle();
        assertEquals(map(52.5, 13.4), current.value);
        locations.simulateLocation(fix(GPS_PROVIDER, 1, 2, 2000));
        DartSide.idle();
        assertEquals(map(52.5, 13.4), current.value);

        // No fix arrives and there is no last-known location when the call starts. After 20 s it
        // answers the newest last-known location by time: network at 2000 rather than GPS at 1000.
        // At 19 s it is still open.
        locations.setLastKnownLocation(GPS_PROVIDER, null);
        locations.setLastKnownLocation(NETWORK_PROVIDER, null);
        current = pending("location", "current", null);
        locations.setLastKnownLocation(GPS_PROVIDER, fix(GPS_PROVIDER, 1, 2, 1000));
        locations.setLastKnownLocation(NETWORK_PROVIDER, fix(NETWORK_PROVIDER, 3, 4, 2000));
        idleFor(19000);
        assertFalse(current.done);
        idleFor(1000);
        assertEquals(map(3, 4), current.value);

        // If there is still no last-known location at 20 s, the call completes with null.
        DartSide.Reply none = pending("location", "current", null);
        locations.setLastKnownLocation(GPS_PROVIDER, null);
        locations.setLastKnownLocation(NETWORK_PROVIDER, null);
        idleFor(20000);
        assertTrue(none.done);
        assertNull(none.value);

        providers(false, false);
        // With both providers off, current answers null at once.
        assertNull(reply("location", "current", null));
    }

    @Test
    public void locationUpdatesStreamUntilCancelledOrTheActivityIsGone() {
        ActivityController<AppActivity> controller = launch();
        reply("location_updates", "listen", null);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        providers(false, false);
        reply("location_updates", "listen", null);
        // The first listen has no permission and gets permission_denied. The second has permission
        // but no enabled provider and gets no_provider. Both are error events with a null message.
        assertEquals("[error permission_denied: null, error no_provider: null]", sent("location_updates").toString());
        reply("location_updates", "cancel", null);

        providers(true, false);
        DartSide.messenger().sent.clear();
        // With only GPS enabled, listening streams each fix as a map.
        reply("location_updates", "listen", null);
        locations.simulateLocation(fix(GPS_PROVIDER, 10, 20, 1000));
        DartSide.idle();
        assertEquals(Arrays.asList(map(10, 20)), sent("location_updates"));

        reply("location_updates", "cancel", null);
        // cancel removes the location listener, so later fixes send nothing.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        locations.simulateLocation(fix(GPS_PROVIDER, 11, 21, 2000));
        DartSide.idle();
        assertEquals(1, sent("location_updates").size());

        reply("location_updates", "listen", null);
        // Destroying the activity while listening also removes the listener and stops the stream.
        controller.pause().stop().destroy();
        locations.simulateLocation(fix(GPS_PROVIDER, 12, 22, 3000));
        DartSide.idle();
        assertEquals(1, sent("location_updates").size());
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void liveLocationRunsItsServiceAndTheStopButtonSendsStopAll() {
        launch();
        assertEquals(true, reply("live_location", "start", args("title", "Sharing", "text", "Live", "stop", "Stop")));
        ServiceController<LiveLocationService> controller = startedService(LiveLocationService.class);
        LiveLocationService service = controller.get();
        // The service runs in the foreground as location type.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, service.getForegroundServiceType());
        Notification.Action stop = shadowOf(service).getLastForegroundNotification().actions[0];
        assertEquals("Stop", stop.title.toString());
        // Delivering the Stop action's intent sends stopAll to Dart and makes the service stop
        // itself.
        controller.withIntent(shadowOf(stop.actionIntent).getSavedIntent()).startCommand(0, 2);
        assertEquals("[stopAll null]", sent("live_location").toString());
        assertTrue(shadowOf(service).isStoppedBySelf());

        // stop answers null and stops the live location service.
        assertNull(reply("live_location", "stop", null));
        assertEquals(LiveLocationService.class.getName(), stopped());
    }
}
