/*
 * Exercises AppActivity's device-facing channels under Robolectric: the battery, network_state and
 * wallpaper_tilt streams, plus device_performance, device, biometric and secure_storage. Each test
 * launches through DartSide, shapes the shadowed system services, sends calls with reply() or
 * call(), and checks either the answer or the messages sent back on the channel. Stream tests also
 * check that cancel removes the receiver, network callback or sensor listener that listen
 * registered. Tests reset shared static state themselves, since it outlives a test:
 * PerformanceClassCache.value, FakeKeyStore's fields and the inserted security provider.
 */
package com.mitedex.client;

import static com.mitedex.client.DartSide.args;
import static com.mitedex.client.DartSide.launch;
import static com.mitedex.client.DartSide.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BinaryMessenger;
import unnamed.PerformanceClassCache;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * Robolectric's application for the current test, whose system services the tests shape.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The events sent on a stream so far, as their text. */
    private static List<Object> events(String channel) {
        List<Object> out = new java.util.ArrayList<>();
        // A stream event appears as its argument, with a double[] shown as its Arrays text so
        // lists compare by value. Any other method, such as an error, appears as "method
        // arguments", e.g. "error no_sensor: ...".
        DartSide.sent(channel).forEach(m -> out.add(!m.method.equals("event") ? m.method + " " + m.arguments
                : m.arguments instanceof double[] ? java.util.Arrays.toString((double[]) m.arguments) : m.arguments));
        return out;
    }

    private void battery(int level, int scale, int status, int temperature) {
        // A sticky broadcast, so a receiver registered later still gets the latest state; this
        // lets a listen made after battery() report it at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature));
        // Delivers the broadcast to registered receivers on the main looper before the test goes
        // on.
        DartSide.idle();
    }

    @Test
    public void batteryStreamsTheCurrentLevelAndChargingState() {
        launch();
        // 50 of 100 while charging is expected as level 50 with charging true; the temperature of
        // 300 does not appear in the event.
        battery(50, 100, BatteryManager.BATTERY_STATUS_CHARGING, 300);

        reply("battery", "listen", null);

        assertEquals(List.of(args("level", 50, "charging", true)), events("battery"));
    }

    @Test
    public void batterySendsOnlyChangesUntilCancelled() {
        launch();
        battery(1, 3, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        reply("battery", "listen", null);
        // Only the temperature changes here, and the expected events hold no entry for it, so a
        // change the event does not carry sends nothing.
        battery(1, 3, BatteryManager.BATTERY_STATUS_DISCHARGING, 310);
        // Status FULL is expected as charging true, with the level still 33.
        battery(1, 3, BatteryManager.BATTERY_STATUS_FULL, 310);

        // Level 1 of scale 3 appears as 33, a whole percentage.
        assertEquals(List.of(args("level", 33, "charging", false), args("level", 33, "charging", true)),
                events("battery"));
        reply("battery", "cancel", null);
        // After cancel, no receiver for ACTION_BATTERY_CHANGED remains registered.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
    }

    private static NetworkCapabilities caps(int transport, boolean internet) {
        // Exactly one transport, plus NET_CAPABILITY_INTERNET when internet is true; "connected"
        // in the events follows that flag.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        return caps;
    }

    @Test
    public void networkStateStreamsTheCurrentStateAndChanges() {
        launch();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        // The active network's capabilities are set before listen, so the first event reports
        // wifi.
        shadowOf(cm).setNetworkCapabilities(network, caps(NetworkCapabilities.TRANSPORT_WIFI, true));

        reply("network_state", "listen", null);
        // The first registered callback is invoked directly to imitate a capability change,
        // instead of going through the shadow's network state.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onCapabilitiesChanged(network, caps(NetworkCapabilities.TRANSPORT_CELLULAR, true));

        assertEquals(List.of(args("connected", true, "type", "wifi"), args("connected", true, "type", "cellular")),
                events("network_state"));
    }

    @Test
    public void networkStateNamesTransportsSkipsRepeatsAndCancelUnregisters() {
        launch();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Cellular without internet is expected as connected false while still naming the cellular
        // type.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps(NetworkCapabilities.TRANSPORT_CELLULAR, false));
        reply("network_state", "listen", null);
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        NetworkCapabilities vpn = caps(NetworkCapabilities.TRANSPORT_WIFI, true);
        // A network with both WIFI and VPN transports is expected to be named vpn.
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        callback.onCapabilitiesChanged(cm.getActiveNetwork(), vpn);
        // The same capabilities sent twice yield only one event.
        callback.onCapabilitiesChanged(cm.getActiveNetwork(), vpn);
        // Losing the network is expected as connected false with type none.
        callback.onLost(cm.getActiveNetwork());

        assertEquals(List.of(args("connected", false, "type", "cellular"), args("connected", true, "type", "vpn"),
                args("connected", false, "type", "none")), events("network_state"));
        reply("network_state", "cancel", null);
        // Cancel unregisters the network callback that listen added.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    /**
     * Sends a rotation-vector event (x, y, z, w) for the device turned by angle a about the axis (ux, uy, 0);
     * gravity's direction in device coordinates is then (-uy sin a, ux sin a, cos a).
     */
    private static void tilt(SensorManager sensors, Sensor sensor, long nanos, double ux, double uy, double a) {
        // The unit quaternion for a turn by angle a: the vector part is the axis times sin(a/2),
        // the scalar is cos(a/2). ux and uy must form a unit vector, e.g. (0.6, 0.8). With a =
        // pi/6, that axis gives gravity (-0.4, 0.3, 0.866).
        float s = (float) Math.sin(a / 2);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{(float) ux * s, (float) uy * s, 0f, (float) Math.cos(a / 2)})
                .setTimestamp(nanos).build(), sensor);
    }

    private static void assertTilt(double x, double y, BinaryMessenger.Message sent) {
        // Each tilt event carries exactly two doubles, the screen's x and y. The 1e-6 tolerance
        // absorbs the float rounding of the quaternion.
        double[] tilt = (double[]) sent.arguments;
        assertEquals(2, tilt.length);
        assertEquals(x, tilt[0], 1e-6);
        assertEquals(y, tilt[1], 1e-6);
    }

    @Test
    public void wallpaperTiltStreamsGravityAsScreenTilt() {
        launch();
        SensorManager sensors = (SensorManager) app.getSystemService("sensor");
        Sensor game = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);
        Sensor rotationVector = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotationVector);
        // The rotation vector sensor is added first, yet the single message matches the game
        // sensor's values, so the game rotation vector is used whatever the order.
        shadowOf(sensors).addSensor(game);

        reply("wallpaper_tilt", "listen", null);
        // Same timestamp as the game event below; this rotation-vector event is expected to
        // produce no message.
        tilt(sensors, rotationVector, 1_000_000_000L, 0.6, 0.8, Math.PI / 6);
        tilt(sensors, game, 1_000_000_000L, 0.8, -0.6, Math.PI / 6);

        // Gravity (0.3, 0.4) in device coordinates: [-0.3, 0.4] on the screen.
        List<BinaryMessenger.Message> sent = DartSide.sent("wallpaper_tilt");
        assertEquals(1, sent.size());
        assertTilt(-0.3, 0.4, sent.get(0));
    }

    @Test
    public void wallpaperTiltFallsBackTurnsWithTheDisplayThrottlesAndStops() {
        launch();
        SensorManager sensors = (SensorManager) app.getSystemService("sensor");
        reply("wallpaper_tilt", "listen", null);
        // With neither sensor present, listen still succeeds, and the stream gets an error message
        // instead of events.
        assertEquals(List.of("error no_sensor: No game rotation vector or rotation vector sensor"),
                events("wallpaper_tilt"));

        Sensor rotationVector = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotationVector);
        // Cancel and listen again so the newly added sensor is found; this time the plain rotation
        // vector is the fallback.
        reply("wallpaper_tilt", "cancel", null);
        reply("wallpaper_tilt", "listen", null);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        // Gravity (-0.4, 0.3) in device coordinates.
        tilt(sensors, rotationVector, 1_000_000_000L, 0.6, 0.8, Math.PI / 6);
        // Only 10 ms after the previous event; it is expected to send nothing, so events that
        // close together are dropped.
        tilt(sensors, rotationVector, 1_010_000_000L, 1, 0, Math.PI / 3);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        // Gravity (-0.6, 0.8) in device coordinates.
        tilt(sensors, rotationVector, 1_050_000_000L, 0.8, 0.6, Math.PI / 2);

        List<BinaryMessenger.Message> sent = DartSide.sent("wallpaper_tilt");
        // Three messages: the earlier no_sensor error, the first tilt, and the event 50 ms later.
        assertEquals(3, sent.size());
        // At ROTATION_90, device gravity (-0.4, 0.3) is expected on the screen as (0.3, -0.4).
        assertTilt(0.3, -0.4, sent.get(1));
        // At ROTATION_270, device gravity (-0.6, 0.8) is expected on the screen as (-0.8, 0.6).
        assertTilt(-0.8, 0.6, sent.get(2));
        reply("wallpaper_tilt", "cancel", null);
        // Cancel unregisters every sensor listener.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void performanceClassIsComputedOnceFromTheDevice() {
        launch();
        ActivityManager am = app.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8 GiB of total memory, while the device is also marked low-RAM.
        memory.totalMem = 8L << 30;
        shadowOf(am).setMemoryInfo(memory);
        shadowOf(am).setIsLowRamDevice(true);
        // The cache is static and survives across tests, so it is cleared before the first query.
        PerformanceClassCache.value = null;
        // A low-RAM device is expected as class 0 despite its 8 GiB.
        assertEquals(0, reply("device_performance", "performanceClass", null));

        shadowOf(am).setIsLowRamDevice(false);
        ShadowBuild.setVersionMediaPerformanceClass(Build.VERSION_CODES.TIRAMISU);
        // Still 0 although the device now declares a media performance class, because the cached
        // result from the first call is returned.
        assertEquals(0, reply("device_performance", "performanceClass", null));
        // Cleared so the next call recomputes from the current device.
        PerformanceClassCache.value = null;
        // A device that declares a media performance class is high once it is normal (> 4 cores).
        assertEquals(Runtime.getRuntime().availableProcessors() > 4 ? 2 : 0,
                reply("device_performance", "performanceClass", null));
        // Cleared afterwards so later tests do not see this test's class.
        PerformanceClassCache.value = null;
    }

    @Test
    public void deviceAnswersInfoAndStorage() {
        launch();
        ShadowBuild.setManufacturer("abc");
        ShadowBuild.setModel("Q1");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "2.4.1";
        ShadowStatFs.registerStats(app.getFilesDir(), 100, 40, 30);

        Map<?, ?> device = (Map<?, ?>) reply("device", "getInfo", null);
        // Manufacturer "abc" and model "Q1" are expected as "Abc Q1": the manufacturer is
        // capitalised and placed before the model.
        assertEquals("Abc Q1", device.get("name"));
        assertEquals("2.4.1", device.get("appVersion"));
        assertEquals("Android " + Build.VERSION.RELEASE, device.get("osVersion"));
        assertEquals(java.util.TimeZone.getDefault().getID(), device.get("timeZone"));
        // registerStats took 100 total, 40 free and 30 available blocks. The expected "free" is
        // the 30 available blocks, and both sizes are blocks times ShadowStatFs.BLOCK_SIZE as
        // longs.
        assertEquals(args("total", 100L * ShadowStatFs.BLOCK_SIZE, "free", 30L * ShadowStatFs.BLOCK_SIZE),
                reply("device", "getStorage", null));
        // A model that already starts with the manufacturer, in any letter case, is expected
        // alone, without the name doubled.
        ShadowBuild.setModel("ABC Q1");
        assertEquals("ABC Q1", ((Map<?, ?>) reply("device", "getInfo", null)).get("name"));
    }

    private static DartSide.Reply authenticate() {
        // A 50 ms wait is enough to show that no answer came before the prompt's callback.
        DartSide.Reply reply = DartSide.call("biometric", "authenticate",
                args("title", "Unlock", "cancel", "Not now", "touchSensor", "Touch the sensor"), 50);
        assertFalse(reply.done);
        return reply;
    }

    @Test
    public void biometricChecksAndAuthenticatesThroughThePrompt() {
        launch();
        assertEquals(true, reply("biometric", "isAvailable", null));

        DartSide.Reply reply = authenticate();
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertEquals("Unlock", prompt.getTitle());
        assertEquals("Not now", prompt.getNegativeButtonText());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Runs what the success callback posted to the main looper, so the reply gets set.
        DartSide.idle();

        assertEquals("success true", reply.toString());
    }

    @Test
    public void biometricAnswersOnceAndFalseWithoutHardwareOrActivity() {
        ActivityController<AppActivity> controller = launch();
        DartSide.Reply reply = authenticate();
        // One failed attempt leaves the prompt open, so there is still no reply.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        DartSide.idle();
        assertFalse(reply.done);
        // The negative button's listener is read from the prompt's private fields by reflection
        // and pressed directly.
        Object negative = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
        ((DialogInterface.OnClickListener) ReflectionHelpers.getField(negative, "listener"))
                .onClick(null, DialogInterface.BUTTON_NEGATIVE);
        // A success after the negative button still answers false: only the first outcome counts.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        DartSide.idle();
        assertEquals("success false", reply.toString());

        DartSide.Reply cancelled = authenticate();
        // A user-cancelled error is answered with success false, not with an error reply.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "x");
        DartSide.idle();
        assertEquals("success false", cancelled.toString());

        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        assertEquals(false, reply("biometric", "isAvailable", null));
        // With the activity destroyed, authenticate is expected to answer false within reply()'s
        // wait instead of showing a prompt.
        controller.pause().stop().destroy();
        assertEquals(false, reply("biometric", "authenticate", args("title", "Unlock", "cancel", "Not now")));
    }

    /** An AndroidKeyStore with the given aliases; a locked one fails to load. */
    public static final class FakeKeyStore extends KeyStoreSpi {
        /**
         * Static because the security provider creates FakeKeyStore instances itself by class
         * name. The test shares state with them only through these fields.
         */
        static final Set<String> aliases = new HashSet<>();
        static boolean locked;

        @Override public void engineLoad(InputStream stream, char[] password) throws IOException {
            // Thrown from KeyStore.load, and its message is expected as the error text of the
            // failed wipe.
            if (locked) throw new IOException("keystore locked");
        }
        /**
         * Enumerates a copy, so deleting entries while walking the aliases does not disturb the
         * walk.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(new HashSet<>(aliases)); }
        @Override public void engineDeleteEntry(String alias) { aliases.remove(alias); }
        @Override public boolean engineContainsAlias(String alias) { return aliases.contains(alias); }
        @Override public int engineSize() { return aliases.size(); }
        @Override public Key engineGetKey(String alias, char[] password) { return null; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        /**
         * Every alias counts as a key entry, although no key or certificate is ever returned.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return true; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
    }

    private static Provider keyStoreProvider() {
        Provider provider = new Provider("DeviceTestKeyStore", "1", "test") { };
        // Maps the KeyStore type "AndroidKeyStore" to FakeKeyStore by class name, so
        // KeyStore.getInstance("AndroidKeyStore") builds one.
        provider.put("KeyStore.AndroidKeyStore", FakeKeyStore.class.getName());
        return provider;
    }

    @Test
    public void secureStorageWipeDeletesKeysPrefsDatabasesAndFiles() throws IOException {
        launch();
        // Inserted at position 1 so it is chosen before any other provider of AndroidKeyStore.
        Security.insertProviderAt(keyStoreProvider(), 1);
        try {
            FakeKeyStore.aliases.add("chat_key");
            app.getSharedPreferences("secrets", 0).edit().putString("token", "t").commit();
            app.openOrCreateDatabase("chats.db", 0, null).close();
            File nested = new File(app.getFilesDir(), "media/a.jpg");
            nested.getParentFile().mkdirs();
            nested.createNewFile();
            new File(app.getCacheDir(), "c.tmp").createNewFile();
            new File(app.getDir("flutter", 0), "d.json").createNewFile();

            // A successful wipe answers success with a null value.
            assertNull(reply("secure_storage", "wipe", null));

            assertTrue(FakeKeyStore.aliases.isEmpty());
            assertFalse(app.getSharedPreferences("secrets", 0).contains("token"));
            assertEquals(0, app.databaseList().length);
            // The files dir must be fully empty, so the nested media folder is removed along with
            // a.jpg.
            assertEquals(0, app.getFilesDir().list().length);
            assertEquals(0, app.getCacheDir().list().length);
            assertEquals(0, app.getDir("flutter", 0).list().length);
        } finally {
            // Runs even when an assertion fails, so later tests see neither the aliases nor the
            // provider.
            FakeKeyStore.aliases.clear();
            Security.removeProvider("DeviceTestKeyStore");
        }
    }

    @Test
    public void secureStorageWipeThatFailsAnswersWipeFailed() {
        launch();
        Security.insertProviderAt(keyStoreProvider(), 1);
        try {
            FakeKeyStore.locked = true;
            // The failing keystore load turns into error code wipe_failed, carrying the
            // exception's message.
            assertEquals("error wipe_failed keystore locked", DartSide.call("secure_storage", "wipe", null).toString());
        } finally {
            // Unlocked in finally because the flag is static and would otherwise break later
            // tests.
            FakeKeyStore.locked = false;
            FakeKeyStore.aliases.clear();
            Security.removeProvider("DeviceTestKeyStore");
        }
    }
}
