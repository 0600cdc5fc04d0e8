/*
 * Replays a script of lines against AppActivity under Robolectric. After its folder placeholders
 * are filled in, each line is either a host action that drives Android's side or a channel call
 * passed to DartSide. After every line the loop attaches the Dart-side listener once an engine
 * exists, drains the activities that were started, and prints replies that finished late. The
 * activity controller, the pending result requests, the running service controllers and the late
 * replies live in fields shared across lines. An earlier line's effects, such as a started
 * activity or a pending permission request, are therefore what later lines act on.
 */
package com.mitedex.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Stream;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.BinaryMessenger;
import unnamed.EngineBootstrap;

/**
 * The start command: launches AppActivity under Robolectric, plays the Dart side from a calls file
 * (property "calls") and Android's part around it. Each line is `CHANNEL METHOD [JSON arguments]`,
 * or one of the host's lines that the README lists (intent, launch, grant, result, permissions,
 * wait, service, push, token, notifications, tap, alarm, back, destroy, sensor, fix, battery, copy,
 * mic, biometric, media, frame, camera); `#` starts a comment; ${files}, ${cache} and ${flutter}
 * stand for the app's folders. Every reply (also one that comes after its call's wait), every
 * message that the app sends to Dart and every activity that it starts is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    /**
     * When run as a plain program, the first argument, if any, becomes the calls property before
     * JUnit runs the run test. The exit code is 0 only when every test passed, so a failing script
     * gives a nonzero exit with each failure's trace printed.
     */
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("calls", args[0]);
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("start failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each entry pairs the printed call label at index 0 with its DartSide.Reply at index 1.
     * printLate reads them with those casts, so the pair shape must stay.
     */
    private final List<Object[]> late = new ArrayList<>();
    /**
     * Activity starts with a request code of zero or more are kept here so that a later
     * permissions line can find its request by code. Matched entries are removed.
     */
    private final List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
    /** The WAV files that the extractor knows. */
    private static final Set<String> tracked = new HashSet<>();
    /**
     * Keyed by the component's full class name, so a second start of the same service reuses one
     * controller and a stop can find it.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private ActivityController<AppActivity> controller;
    /**
     * Grows with every startCommand across all services, so start ids begin at 1 and never repeat.
     */
    private int startId;

    /** Prints the replies that came after their call's wait. */
    private void printLate() {
        // The iterator's remove drops printed entries while looping. A reply that is still not
        // done stays for the next check, which comes after every line and every wait step.
        for (Iterator<Object[]> it = late.iterator(); it.hasNext(); ) {
            Object[] pending = it.next();
            if (((DartSide.Reply) pending[1]).done) {
                System.out.println("<- (" + pending[0] + ") " + pending[1]);
                it.remove();
            }
        }
    }

    @Test
    public void run() throws Exception {
        // The calls property must name a readable file, or the run fails before any line is
        // handled.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("calls")));
        DartSide.reset();
        DartSide.passAacInputThrough();
        // StatFs knows the sizes of the disk that holds the app's data folder.
        File disk = app.getDataDir();
        // Each block count is the host disk's byte size divided by the shadow's block size and
        // cast to int, so the app's size queries on its data folder see the host disk's numbers.
        ShadowStatFs.registerStats(disk, (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
        for (String raw : lines) {
            // These replacements and the ${flutter} one run before comment lines are skipped, so
            // even a commented line that names ${flutter} makes that folder.
            String line = raw.trim().replace("${files}", app.getFilesDir().getPath())
                    .replace("${cache}", app.getCacheDir().getPath());
            // getDir makes the folder: only a line that names it asks for it.
            if (line.contains("${flutter}")) line = line.replace("${flutter}", app.getDir("flutter", 0).getPath());
            if (line.isEmpty() || line.startsWith("#")) continue;
            // The first word picks the action. rest keeps the remainder whole for JSON arguments,
            // while parts splits it on whitespace for actions that take plain words. For example,
            // "fix gps 1.5 2.5" gives the word fix and parts [gps, 1.5, 2.5].
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1].trim() : "";
            String[] parts = rest.isEmpty() ? new String[0] : rest.split("\\s+");
            // push, notifications, battery and biometric are channels too: a call names a method.
            boolean call = words[0].equals("push") && !rest.isEmpty() && !rest.startsWith("{")
                    || words[0].equals("notifications") && !rest.isEmpty()
                    || words[0].equals("battery") && !rest.matches("\\d+.*")
                    || words[0].equals("biometric") && !rest.matches("success|fail|cancel");
            switch (call ? "" : words[0]) {
                case "intent": open(DartSide.intent(rest)); break;
                // An empty rest launches with ACTION_MAIN. Otherwise the rest is read by
                // DartSide.intent just as an intent line would be.
                case "launch": open(DartSide.intent(rest.isEmpty() ? Intent.ACTION_MAIN : rest)); break;
                case "grant": shadowOf(app).grantPermissions(parts); break;
                case "result": {
                    // Splits into at most four fields: request code, result code, a data URI or -
                    // for none, and JSON extras. With only two fields the result carries no intent
                    // at all.
                    String[] result = rest.split("\\s+", 4);
                    Intent answer = result.length > 2 ? DartSide.extras(new Intent(), result.length > 3 ? result[3] : null) : null;
                    if (result.length > 2 && !result[2].equals("-")) answer.setData(android.net.Uri.parse(result[2]));
                    System.out.println("result " + result[0] + " " + result[1] + " " + (answer == null ? "" : describe(answer)));
                    // Goes straight to the activity's onActivityResult. Both codes must be
                    // integers, or parseInt throws and the run stops.
                    activity().onActivityResult(Integer.parseInt(result[0]), Integer.parseInt(result[1]), answer);
                    DartSide.idle();
                    break;
                }
                // Expects a request code and then a word: only granted means granted, and any
                // other word means denied.
                case "permissions": permissions(Integer.parseInt(parts[0]), parts[1].equals("granted")); break;
                case "wait": waitFor(Long.parseLong(rest)); break;
                case "copy": {
                    // A * in the source matches any name in its folder: the first match is copied.
                    Path source = Paths.get(parts[0]);
                    if (parts[0].contains("*")) {
                        PathMatcher glob = FileSystems.getDefault().getPathMatcher("glob:" + parts[0]);
                        try (Stream<Path> all = Files.walk(Paths.get(parts[0].substring(0, parts[0].indexOf('*'))).getParent())) {
                            source = all.filter(glob::matches).findFirst().orElse(source);
                        }
                    }
                    if (!Files.isRegularFile(source)) {
                        System.out.println("copy: no file " + source);
                        break;
                    }
                    // The target's parent folders are made first, and an existing target is
                    // replaced.
                    Files.createDirectories(Paths.get(parts[1]).toAbsolutePath().getParent());
                    Files.copy(source, Paths.get(parts[1]), StandardCopyOption.REPLACE_EXISTING);
                    System.out.println("copied " + source + " to " + parts[1] + ", " + new File(parts[1]).length() + " bytes");
                    break;
                }
                case "media": {
                    // A media line is a path followed by a JSON object whose tracks array holds
                    // one format per track. A missing file is created empty so the path exists as
                    // a file.
                    String[] media = rest.split("\\s+", 2);
                    if (new File(media[0]).createNewFile()) System.out.println("media " + media[0] + " made empty");
                    JSONArray tracks = new JSONObject(media[1]).getJSONArray("tracks");
                    long durationUs = 0;
                    for (int i = 0; i < tracks.length(); i++) {
                        JSONObject track = tracks.getJSONObject(i);
                        MediaFormat format = new MediaFormat();
                        // Duration is stored as a long, other string values as strings, and every
                        // other key except bytes as an int. bytes only sets the length of the
                        // zero-filled sample data handed to DartSide.tracks.
                        for (Iterator<String> keys = track.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            if (key.equals(MediaFormat.KEY_DURATION)) format.setLong(key, track.getLong(key));
                            else if (track.get(key) instanceof String) format.setString(key, track.getString(key));
                            else if (!key.equals("bytes")) format.setInteger(key, track.getInt(key));
                        }
                        durationUs = Math.max(durationUs, track.optLong(MediaFormat.KEY_DURATION));
                        DartSide.tracks(media[0], format, new byte[track.getInt("bytes")]);
                        System.out.println("media " + media[0] + " track " + i + " " + format + ", " + track.getInt("bytes") + " sample bytes");
                    }
                    // The longest track duration in microseconds becomes the retriever's duration
                    // in milliseconds. For example, tracks of 2500000 and 3000000 give 3000.
                    ShadowMediaMetadataRetriever.addMetadata(media[0], MediaMetadataRetriever.METADATA_KEY_DURATION,
                            String.valueOf(durationUs / 1000));
                    break;
                }
                case "frame": {
                    // Takes the media path, a time in microseconds and an image file. A file that
                    // BitmapFactory can't decode registers no frame but is still reported.
                    Bitmap image = BitmapFactory.decodeFile(parts[2]);
                    if (image != null) ShadowMediaMetadataRetriever.addFrame(parts[0], Long.parseLong(parts[1]), image);
                    System.out.println("frame " + parts[0] + " at " + parts[1] + " us: " + parts[2]
                            + (image == null ? " is not an image" : " " + image.getWidth() + "x" + image.getHeight()));
                    break;
                }
                case "camera": {
                    // Any word other than front means the back camera. The id checked is the
                    // facing constant as a string, and DartSide.camera is called only when that id
                    // is missing.
                    int facing = rest.equals("front") ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
                    boolean there = Arrays.asList(app.getSystemService(CameraManager.class).getCameraIdList()).contains(String.valueOf(facing));
                    if (!there) DartSide.camera(facing);
                    System.out.println("camera " + rest + (there ? " is there already" : " added"));
                    break;
                }
                case "mic": {
                    // The file must be one that Java Sound reads, or this throws. readAllBytes
                    // yields the audio data without the WAV header, and that is what
                    // DartSide.microphone gets.
                    AudioInputStream wav = AudioSystem.getAudioInputStream(new File(rest));
                    DartSide.microphone(wav.readAllBytes());
                    System.out.println("microphone gives " + rest + " (" + wav.getFormat() + ") over and over");
                    break;
                }
                case "biometric": {
                    // Without a current prompt the line only prints. With one, success and fail
                    // act on it, and cancel (the only other word that reaches this case) ends it
                    // with a user-cancel error.
                    boolean shown = ShadowBiometricPrompt.getCurrentPrompt() != null;
                    System.out.println("biometric prompt " + (shown ? rest : "not shown"));
                    if (!shown) break;
                    if (rest.equals("success")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                    else if (rest.equals("fail")) ShadowBiometricPrompt.failCurrentSessionOnce();
                    else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
                    DartSide.idle();
                    break;
                }
                case "service": services(); break;
                case "push": {
                    Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGE);
                    JSONObject data = new JSONObject(rest.isEmpty() ? "{}" : rest);
                    for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        Object value = data.get(key);
                        // JSON numbers become long extras and every other value its string form,
                        // so a nested object arrives as its JSON text.
                        if (value instanceof Number) message.putExtra(key, ((Number) value).longValue());
                        else message.putExtra(key, String.valueOf(value));
                    }
                    push(message);
                    break;
                }
                // The rest of the line becomes the token extra, which is empty when none is given.
                case "token": push(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", rest)); break;
                case "notifications": notifications(); break;
                // A second number picks a button by index. Without it, -1 selects the
                // notification's own content intent.
                case "tap": tap(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : -1); break;
                case "alarm": {
                    // getNextScheduledAlarm takes the next alarm off the schedule whether or not
                    // it is due, so this fires it at once without moving any clock.
                    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
                    System.out.println(alarm == null ? "alarm: none scheduled" : "alarm fires");
                    if (alarm != null) deliver(alarm.operation);
                    break;
                }
                case "back": {
                    // The outcome is read after idling: finishing, moved to back, or neither,
                    // which prints as handled.
                    activity().onBackPressed();
                    DartSide.idle();
                    System.out.println("back: " + (activity().isFinishing() ? "finishing"
                            : shadowOf(activity()).isTaskMovedToBack() ? "task moved to back" : "handled"));
                    break;
                }
                case "destroy": {
                    // Steps the activity through pause, stop and destroy in order. Clearing
                    // controller makes the next UI start build a new activity instead of sending a
                    // new intent.
                    if (controller != null) controller.pause().stop().destroy();
                    controller = null;
                    System.out.println("destroyed");
                    break;
                }
                case "sensor": sensor(parts); break;
                case "fix": {
                    ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
                    // The named provider is enabled before the fix is simulated. A fourth value
                    // sets accuracy, and the fix is stamped with both the wall-clock and the
                    // elapsed time.
                    locations.setProviderEnabled(parts[0], true);
                    Location fix = new Location(parts[0]);
                    fix.setLatitude(Double.parseDouble(parts[1]));
                    fix.setLongitude(Double.parseDouble(parts[2]));
                    if (parts.length > 3) fix.setAccuracy(Float.parseFloat(parts[3]));
                    fix.setTime(System.currentTimeMillis());
                    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                    System.out.println("fix " + fix);
                    locations.simulateLocation(fix);
                    DartSide.idle();
                    break;
                }
                case "battery": {
                    // The level is a percent on a scale of 100. Only the word charging as the
                    // second value marks AC charging; anything else is discharging and unplugged.
                    // The broadcast is sticky, so receivers registered later still get the last
                    // value.
                    boolean charging = parts.length > 1 && parts[1].equals("charging");
                    System.out.println("battery " + parts[0] + "%" + (charging ? " charging" : ""));
                    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                            .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(parts[0]))
                            .putExtra(BatteryManager.EXTRA_SCALE, 100)
                            .putExtra(BatteryManager.EXTRA_STATUS, charging
                                    ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING)
                            .putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0));
                    DartSide.idle();
                    break;
                }
                // Unknown first words and the lines marked as calls above become channel calls.
                default: call(line);
            }
            // These three run after every line, so engine messages, new activity starts and
            // finished late replies show right after the line that caused them.
            listen();
            started();
            printLate();
        }
        // If no line left an engine in place, the app is launched once at the end.
        if (EngineBootstrap.engine == null) open(new Intent(Intent.ACTION_MAIN));
    }

    /** Prints the activities that the app started, with the request code of those that ask for a result. */
    private void started() {
        // Drains every started activity. A request code of zero or more marks a start for result,
        // which is kept in asked for a later permissions line.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            if (started.requestCode >= 0) asked.add(started);
            System.out.println("activity started: " + describe(started.intent)
                    + (started.requestCode >= 0 ? " for result " + started.requestCode : ""));
        }
    }

    /** An intent with its extras, arrays and intents among them shown whole. */
    private static String describe(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return intent.toString();
        // Shows the intent followed by its extras in braces. Nested intents are expanded
        // recursively and other values go through BinaryMessenger.show.
        StringJoiner out = new StringJoiner(", ", intent + " {", "}");
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            out.add(key + "=" + (value instanceof Intent ? describe((Intent) value) : BinaryMessenger.show(value)));
        }
        return out.toString();
    }

    private void call(String line) throws Exception {
        // A call made before any UI start launches the activity first.
        if (EngineBootstrap.engine == null) open(new Intent(Intent.ACTION_MAIN));
        // The line splits into channel, method and an optional JSON rest, which is parsed by
        // DartSide.fromJson (null when absent).
        String[] parts = line.split("\\s+", 3);
        Object arguments = DartSide.fromJson(parts.length > 2 ? parts[2] : null);
        // Files named anywhere in the arguments are registered before the call goes out.
        knowMedia(arguments);
        System.out.println("-> " + parts[0] + " " + parts[1] + " " + BinaryMessenger.show(arguments));
        // A reply not done when the wait given as the last argument ends is printed as it stands
        // and kept in late, so printLate shows it again once it completes.
        DartSide.Reply reply = DartSide.call(parts[0], parts[1], arguments, 5000);
        System.out.println("<- " + reply);
        if (!reply.done) late.add(new Object[]{parts[0] + " " + parts[1], reply});
    }

    /** Prints what the engine's app sent to Dart so far, and each message from now on. */
    private static void listen() {
        // Does nothing until an engine exists, and again once a listener is set, so the backlog of
        // sent messages is printed only once.
        if (EngineBootstrap.engine == null || DartSide.messenger().listener != null) return;
        synchronized (DartSide.messenger().sent) {
            DartSide.messenger().sent.forEach(message -> System.out.println("to Dart: " + message));
            DartSide.messenger().listener = message -> System.out.println("to Dart: " + message);
        }
    }

    /**
     * A UI start: the first one launches AppActivity (with the engine of this process, if a push
     * started one); while the activity lives, the intent comes to it as a new intent, the activity
     * paused and resumed around it.
     */
    private void open(Intent intent) {
        if (controller == null) {
            System.out.println("start " + intent);
            controller = Robolectric.buildActivity(AppActivity.class, intent);
            controller.create();
            // listen runs between create and start, so messages sent while the activity starts and
            // resumes are printed as they come.
            listen();
            controller.start().resume().visible();
        } else {
            System.out.println("intent " + intent);
            // A running activity gets the intent the way Android hands one to an existing
            // activity: paused, given the new intent, then resumed.
            controller.pause();
            controller.newIntent(intent);
            controller.resume();
        }
        DartSide.idle();
    }

    private AppActivity activity() {
        // Any line that needs the activity launches it with ACTION_MAIN when none is running.
        if (controller == null) open(new Intent(Intent.ACTION_MAIN));
        return controller.get();
    }

    /** Answers the pending permission request as Android does, through the activity's result. */
    private void permissions(int requestCode, boolean granted) {
        ShadowActivity shadow = shadowOf(activity());
        ShadowActivity.IntentForResult request = null;
        // The last matching permission request in asked wins. Removing it means each request is
        // answered once, and removing null changes nothing when none matched.
        for (ShadowActivity.IntentForResult started : asked) {
            if (started.requestCode == requestCode && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                request = started;
            }
        }
        asked.remove(request);
        if (request == null) {
            System.out.println("permissions: no request " + requestCode + " is pending");
            return;
        }
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every permission in the request gets the same answer. A grant is also recorded in the
        // shadow application, so later permission checks see it.
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) shadowOf(app).grantPermissions(names);
        System.out.println("permissions " + requestCode + " " + Arrays.toString(names) + (granted ? " granted" : " denied"));
        // The answer goes back through receiveResult with the request's own intent, which pairs it
        // with that request's code.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        DartSide.idle();
    }

    /** Runs the app for ms, Android's clock moving with it; alarms that come due fire. */
    private void waitFor(long ms) throws Exception {
        // Both clocks advance together. After each DartSide.sleep(5), the main looper idles by the
        // real time passed since the start, capped at ms, minus what it already moved. For a wait
        // of 20 with steps seen at 6, 13 and 21 real ms, the looper moves 6, 7 and then 7,
        // totalling 20.
        long start = System.currentTimeMillis();
        for (long moved = 0; moved < ms; ) {
            DartSide.sleep(5);
            long step = Math.min(ms, System.currentTimeMillis() - start) - moved;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            moved += step;
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
            // RTC alarms compare against wall time, the others against elapsed time since boot. At
            // most one due alarm fires per step, and getNextScheduledAlarm takes it off the
            // schedule.
            boolean wallClock = next != null && (next.type == AlarmManager.RTC || next.type == AlarmManager.RTC_WAKEUP);
            if (next != null && next.triggerAtTime <= (wallClock ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                System.out.println("alarm fires");
                deliver(alarms.getNextScheduledAlarm().operation);
            }
            printLate();
        }
    }

    /** Firebase starting PushService with a message or a new token; returns once it stopped. */
    private void push(Intent intent) {
        System.out.println("push " + intent.getAction() + " " + intent.getExtras());
        // Blocks in DartSide.await until the service has stopped itself, then destroys it.
        ServiceController<?> service = DartSide.startPush(intent);
        DartSide.await(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        System.out.println("push service done");
    }

    /** Creates and starts the services the app started, and destroys those it or they stopped. */
    private void services() throws Exception {
        boolean any = false;
        // The loop update sets any after each handled intent, so any stays false only when both
        // queues were empty.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; any = true) {
            start(started);
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; any = true) {
            // Only a stop for a service this class created is destroyed; a stop for any other is
            // consumed without output.
            ServiceController<? extends Service> running = services.remove(stopped.getComponent().getClassName());
            if (running != null) {
                running.destroy();
                System.out.println("service " + stopped.getComponent().getShortClassName() + " stopped and destroyed");
            }
        }
        if (!any) System.out.println("service: none started or stopped");
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> running = services.get(name);
        // A second start of the same class reuses its controller, so a running service gets
        // another onStartCommand as on Android.
        if (running == null) {
            running = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            services.put(name, running);
        }
        // Flags are 0, and the start id comes from the shared counter.
        running.withIntent(intent).startCommand(0, ++startId);
        DartSide.idle();
        Service service = running.get();
        ShadowService shadow = shadowOf(service);
        System.out.println("service " + intent.getComponent().getShortClassName() + " started " + intent);
        // A service that stopped itself during the command is destroyed and forgotten. Otherwise
        // its foreground notification, if any, is printed with its types.
        if (shadow.isStoppedBySelf()) {
            running.destroy();
            services.remove(name);
            System.out.println("service " + intent.getComponent().getShortClassName() + " stopped itself and was destroyed");
        } else if (shadow.getLastForegroundNotification() != null) {
            System.out.println("  foreground " + describe(shadow.getLastForegroundNotificationId(), shadow.getLastForegroundNotification())
                    + " type " + serviceTypes(service.getForegroundServiceType()));
        }
    }

    private static String serviceTypes(int types) throws IllegalAccessException {
        List<String> names = new ArrayList<>();
        for (Field field : ServiceInfo.class.getFields()) {
            String name = field.getName();
            // Only single-bit constants that are set in types are named, which leaves out combined
            // masks and the NONE and MANIFEST entries. The number is printed first, then the names
            // of its set flags.
            if (name.startsWith("FOREGROUND_SERVICE_TYPE_") && !name.endsWith("NONE") && !name.endsWith("MANIFEST")
                    && Integer.bitCount(field.getInt(null)) == 1 && (types & field.getInt(null)) != 0) {
                // 24 is the length of the FOREGROUND_SERVICE_TYPE_ prefix, so
                // FOREGROUND_SERVICE_TYPE_LOCATION prints as location.
                names.add(name.substring(24).toLowerCase());
            }
        }
        return types + " " + names;
    }

    private static String describe(int id, Notification notification) {
        List<String> buttons = new ArrayList<>();
        if (notification.actions != null) {
            // A null action title shows as the text null in the button list.
            for (Notification.Action action : notification.actions) buttons.add(String.valueOf(action.title));
        }
        return "notification " + id + " channel=" + notification.getChannelId()
                + " title=" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " text=" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + " buttons=" + buttons;
    }

    /** The posted notifications, with the foreground notifications of the running services. */
    private Map<Integer, Notification> posted() {
        // A TreeMap keeps ids in ascending order, and a service's foreground notification replaces
        // a posted one with the same id.
        Map<Integer, Notification> shown = new java.util.TreeMap<>();
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            shown.put(posted.getId(), posted.getNotification());
        }
        for (ServiceController<? extends Service> running : services.values()) {
            ShadowService shadow = shadowOf(running.get());
            // A service whose foreground was stopped is left out even though its last notification
            // is still recorded.
            if (shadow.getLastForegroundNotification() != null && !shadow.isForegroundStopped()) {
                shown.put(shadow.getLastForegroundNotificationId(), shadow.getLastForegroundNotification());
            }
        }
        return shown;
    }

    private void notifications() {
        Map<Integer, Notification> shown = posted();
        if (shown.isEmpty()) System.out.println("notifications: none posted");
        shown.forEach((id, notification) -> System.out.println(describe(id, notification)));
        // Channels are listed even when no notification is posted.
        for (NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("channel " + channel.getId() + " name=" + channel.getName() + " importance=" + channel.getImportance());
        }
    }

    /** The user taps a notification (button -1) or one of its buttons. */
    private void tap(int id, int button) throws Exception {
        Notification notification = posted().get(id);
        if (notification == null) {
            System.out.println("tap: no notification " + id);
            return;
        }
        // A button index at or past the action count is rejected. Any negative index, not only -1,
        // picks the content intent.
        if (button >= (notification.actions == null ? 0 : notification.actions.length)) {
            System.out.println("tap: notification " + id + " has no button " + button);
            return;
        }
        PendingIntent target = button < 0 ? notification.contentIntent : notification.actions[button].actionIntent;
        System.out.println("tap " + describe(id, notification) + (button < 0 ? "" : " button " + button));
        // Only a tap on the body cancels an auto-cancel notification; a button tap leaves it
        // posted.
        if (button < 0 && (notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            app.getSystemService(NotificationManager.class).cancel(id);
        }
        deliver(target);
    }

    /** Hands on what a PendingIntent starts: the activity, a manifest receiver, or a service. */
    private void deliver(PendingIntent pending) throws Exception {
        if (pending == null) {
            System.out.println("  nothing to start");
            return;
        }
        // The saved intent is copied, so opening or broadcasting it leaves the one held by the
        // PendingIntent unchanged.
        Intent intent = new Intent(shadowOf(pending).getSavedIntent());
        if (shadowOf(pending).isActivity()) {
            open(intent);
        } else if (shadowOf(pending).isBroadcast()) {
            System.out.println("broadcast " + intent);
            ((BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).getDeclaredConstructor().newInstance())
                    .onReceive(app, intent);
            DartSide.idle();
        } else {
            // Anything that is not an activity or a broadcast is started as a service.
            start(intent);
        }
    }

    /** A sensor value: the device gets the sensor first if it has none, with a range that fits. */
    private void sensor(String[] parts) throws Exception {
        // The type is either a number or a Sensor constant name, so accelerometer becomes
        // TYPE_ACCELEROMETER. An unknown name makes getField throw.
        int type = parts[0].matches("\\d+") ? Integer.parseInt(parts[0])
                : Sensor.class.getField("TYPE_" + parts[0].toUpperCase()).getInt(null);
        float[] values = new float[parts.length - 1];
        float range = 1f;
        for (int i = 0; i < values.length; i++) {
            values[i] = Float.parseFloat(parts[i + 1]);
            // The range is the largest absolute value given, and at least 1: values 0.2, -9.8 and
            // 3 give 9.8.
            range = Math.max(range, Math.abs(values[i]));
        }
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor sensor = sensors.getDefaultSensor(type);
        // A sensor added here keeps the range from the first line that named its type. A later,
        // larger value is still sent.
        if (sensor == null) {
            sensor = ShadowSensor.newInstance(type);
            shadowOf(sensor).setMaximumRange(range);
            shadowOf(sensors).addSensor(sensor);
            System.out.println("sensor " + parts[0] + " added, range " + range);
        }
        System.out.println("sensor " + parts[0] + " " + Arrays.toString(values));
        // The event is stamped with elapsed time in nanoseconds, the clock that waitFor moves
        // through the looper.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), sensor);
        DartSide.idle();
    }

    /**
     * Tells the media player of each existing file that the arguments name, with its duration; the
     * extractor learns each WAV file as one raw PCM track.
     */
    private static void knowMedia(Object arguments) {
        // Walks maps by value and lists by item, so a file path nested at any depth is found. Map
        // keys are not checked.
        if (arguments instanceof Map) {
            ((Map<?, ?>) arguments).values().forEach(StartRun::knowMedia);
        } else if (arguments instanceof List) {
            ((List<?>) arguments).forEach(StartRun::knowMedia);
        } else if (arguments instanceof String && new File((String) arguments).isFile()) {
            File file = new File((String) arguments);
            int durationMs = -1;
            try {
                AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
                // Frame count times 1000 over frame rate gives milliseconds: 44100 frames at 44100
                // frames per second give 1000.
                durationMs = (int) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate());
                // Only WAV files reach the extractor, each path once. Its single track is raw PCM
                // with the file's sample rate and channels, and its duration in microseconds.
                if (format.getType() == AudioFileFormat.Type.WAVE && tracked.add(file.getPath())) {
                    MediaFormat track = MediaFormat.createAudioFormat("audio/raw",
                            (int) format.getFormat().getSampleRate(), format.getFormat().getChannels());
                    track.setLong(MediaFormat.KEY_DURATION, (long) (format.getFrameLength() * 1e6 / format.getFormat().getFrameRate()));
                    try (AudioInputStream samples = AudioSystem.getAudioInputStream(file)) {
                        DartSide.tracks(file.getPath(), track, samples.readAllBytes());
                    }
                }
            } catch (Exception e) {
                // Not a format that Java Sound reads: the duration stays unknown.
            }
            // Runs for every existing file named, with -1 when Java Sound could not read it.
            DartSide.knowMedia(file, durationMs);
        }
    }
}
