/*
 * Drives AppActivity under Robolectric from the Dart end of its platform channels. reset() clears
 * the static engine state, and launch() builds and sets up the activity. call() then posts method
 * calls through the messenger held by EngineBootstrap.engine and pumps the main looper until each
 * Reply is marked done. Setup helpers feed Robolectric's media player, extractor, codec, camera
 * and microphone shadows before a test starts the code that reads them. Parsing helpers turn JSON
 * text and one-line intent descriptions into the Maps, Lists, byte arrays and Intents that calls
 * and launches take. messenger() reads EngineBootstrap.engine, which reset() nulls, so call() and
 * sent() only work once that engine is set again.
 */
package com.mitedex.client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;

import com.mitedex.client.engine.PushService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.BinaryMessenger;
import unnamed.EngineBootstrap;
import unnamed.MethodResult;
import unnamed.NotificationScheduler;
import unnamed.FlutterEngineCache;

/**
 * Plays the absent Dart side for the start command and the tests: launches AppActivity as Android
 * does, sends calls through the engine stand-in's messenger and waits for their replies.
 */
public final class DartSide {
    /**
     * Channel names without a '/' get this prefix in call() and sent(), so "battery" means
     * "com.mitedex.client/battery".
     */
    public static final String PREFIX = "com.mitedex.client/";

    /** One call's reply. */
    public static final class Reply implements MethodResult {
        /**
         * Set last in every callback. Because it is volatile, a thread that sees it true also sees
         * the value, code or message written just before it.
         */
        public volatile boolean done;
        public Object value;
        public String code;
        public String message;
        public boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
            done = true;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            code = errorCode;
            message = errorMessage;
            done = true;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            done = true;
        }

        @Override
        public String toString() {
            // The checks run in this order, and tests compare the resulting text directly, e.g.
            // "success true" or "error wipe_failed keystore locked".
            if (!done) return "no reply";
            if (notImplemented) return "notImplemented";
            if (code != null) return "error " + code + " " + message;
            return "success " + BinaryMessenger.show(value);
        }
    }

    private DartSide() {
    }

    /** Forgets the engine of an earlier run in this class loader, as a new process would. */
    public static void reset() {
        // These statics outlive a test inside one class loader; without clearing them, the next
        // launch would start with the previous run's engine, channel, flags and queued callbacks.
        EngineBootstrap.engine = null;
        EngineBootstrap.channel = null;
        EngineBootstrap.appForeground = false;
        EngineBootstrap.headless = false;
        EngineBootstrap.pendingShowUi = false;
        EngineBootstrap.pendingCallbacks.clear();
        NotificationScheduler.permissionCallbacks.clear();
        FlutterEngineCache.instance = null;
    }

    public static ActivityController<AppActivity> launch(Intent intent) {
        // reset() comes first so every launch starts without an engine. setup() then drives
        // create, start, postCreate, resume and visible, as a normal app start does.
        reset();
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, intent);
        controller.setup();
        return controller;
    }

    public static ActivityController<AppActivity> launch() {
        // A bare ACTION_MAIN with no data or extras, like a launcher start.
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    /** Starts PushService as Firebase does; unlike the controller's startCommand, the main looper is not run. */
    public static ServiceController<PushService> startPush(Intent intent) {
        ServiceController<PushService> service = Robolectric.buildService(PushService.class, intent);
        // create() runs onCreate, then onStartCommand is called directly with flags 0 and startId
        // 1. Work it posts to the main looper stays queued until a test calls idle() or await().
        service.create().get().onStartCommand(intent, 0, 1);
        return service;
    }

    /** Tells the media player of a file and its duration. */
    public static void knowMedia(File file, int durationMs) {
        // The shadow player only plays data sources registered with it. The file's Uri is turned
        // into a DataSource so a player given that Uri finds it; the MediaInfo carries the
        // duration and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** The media extractor serves the file with these tracks: each format, then its sample bytes. */
    public static void tracks(String path, Object... formatsAndSamples) {
        // Arguments alternate format and sample bytes, and the index steps by two, so tracks(p,
        // audioFormat, audioBytes, videoFormat, videoBytes) adds two tracks. An odd count throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        for (int i = 0; i < formatsAndSamples.length; i += 2) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), (MediaFormat) formatsAndSamples[i],
                    (byte[]) formatsAndSamples[i + 1]);
        }
    }

    /** The device gets a camera that faces this way (a LENS_FACING_ value, which is also its id). */
    public static void camera(int facing) {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
        // The camera id is the facing value as text, so LENS_FACING_BACK (1) gives the id "1".
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class))
                .addCamera(String.valueOf(facing), camera);
    }

    /** An AAC encoder that passes its input through, with room for the voice recorder's 2048-byte reads. */
    public static void passAacInputThrough() {
        // The two 4096s are the input and output buffer sizes. The processor copies each input
        // buffer to the output unchanged, so the "encoded" output a test reads back is the raw
        // input.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    }

    public static BinaryMessenger messenger() {
        // Throws NullPointerException while no engine is set, e.g. right after reset().
        return EngineBootstrap.engine.dartExecutor.binaryMessenger;
    }

    /** How long a test waits for work on other threads: generous, for a slow 2-core machine. */
    public static final long WAIT_MS = 30000;

    /** Sends a call from Dart and waits up to timeoutMs for its reply, running the main looper. */
    public static Reply call(String channel, String method, Object arguments, long timeoutMs) {
        Reply reply = new Reply();
        // A name containing '/' is used as is; otherwise PREFIX is added. The handler may answer
        // from another thread, so await() keeps running the main looper while it waits.
        messenger().callFromDart(channel.contains("/") ? channel : PREFIX + channel, method, arguments, reply);
        // A call that never answers leaves done false after timeoutMs, and the Reply is still
        // returned. Callers check done themselves: reply() does, and DeviceTest's authenticate()
        // expects it to be false.
        await(() -> reply.done, timeoutMs);
        return reply;
    }

    public static Reply call(String channel, String method, Object arguments) {
        return call(channel, method, arguments, WAIT_MS);
    }

    /** A call's value; fails the test unless the call succeeded. */
    public static Object reply(String channel, String method, Object arguments) {
        Reply reply = call(channel, method, arguments);
        // Any of the three cases fails the test with the reply's text, e.g. "no reply" after a
        // timeout or "notImplemented".
        if (!reply.done || reply.code != null || reply.notImplemented) throw new AssertionError(reply.toString());
        return reply.value;
    }

    /** Runs the main looper until the condition holds or timeoutMs pass. */
    public static void await(BooleanSupplier condition, long timeoutMs) {
        // The deadline is in real time, since the awaited work may run on other threads that the
        // looper does not drive.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling first lets work already posted to the main looper run before any sleep. The 5
            // ms sleep happens only if the condition still fails, giving other threads time to
            // progress.
            idle();
            if (!condition.getAsBoolean()) sleep(5);
        }
        // One last idle runs whatever the satisfying event posted. It also runs after a timeout.
        idle();
    }

    public static void await(BooleanSupplier condition) {
        await(condition, WAIT_MS);
    }

    /** Call arguments from key, value pairs; null for none. */
    public static Map<String, Object> args(Object... pairs) {
        // No pairs gives null rather than an empty map, so calls without arguments send null. Keys
        // must be Strings, an odd count throws ArrayIndexOutOfBoundsException, and a repeated key
        // keeps its last value.
        if (pairs.length == 0) return null;
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    public static void idle() {
        // Runs the tasks due now on the main looper. It does not wait for other threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it. The sleep just ends early and
            // await() carries on looping.
            Thread.currentThread().interrupt();
        }
    }

    /** The messages sent to Dart on a channel (short or full name). */
    public static List<BinaryMessenger.Message> sent(String channel) {
        String name = channel.contains("/") ? channel : PREFIX + channel;
        List<BinaryMessenger.Message> out = new ArrayList<>();
        // The copy is made under the list's own lock, so no message is added mid-iteration; the
        // returned copy can then be read without the lock.
        synchronized (messenger().sent) {
            for (BinaryMessenger.Message m : messenger().sent) {
                // Keeps send order and matches the whole channel name only, so "battery" never
                // matches a longer name that starts with it.
                if (m.channel.equals(name)) out.add(m);
            }
        }
        return out;
    }

    /**
     * JSON text to the values Flutter's codec hands over: Map, List, String, numbers, null, and
     * byte[] for a string "base64:...".
     */
    public static Object fromJson(String json) throws JSONException {
        // Null or empty text gives null instead of a tokener error.
        if (json == null || json.isEmpty()) return null;
        return plain(new JSONTokener(json).nextValue());
    }

    private static Object plain(Object value) throws JSONException {
        // JSON null becomes Java null, the way the codec hands it over.
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested objects and arrays convert recursively, so {"a":[1,{"b":null}]} becomes a
                // Map holding a List holding a Map in which b maps to null.
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
            return list;
        }
        if (value instanceof String && ((String) value).startsWith("base64:")) {
            // substring(7) drops exactly the "base64:" prefix. Input that is not valid Base64
            // after it makes the decoder throw IllegalArgumentException.
            return java.util.Base64.getDecoder().decode(((String) value).substring(7));
        }
        // Booleans, numbers and other strings pass through as the tokener produced them. extras()
        // turns only Integer numbers into int extras.
        return value;
    }

    /** An intent line: ACTION [DATA] [{extras}]; "-" leaves the data out. */
    public static Intent intent(String line) throws JSONException {
        // The split stops at three parts so the extras JSON, which may contain spaces, stays whole
        // in parts[2]. For example, "android.intent.action.VIEW - {"a":1}" gives action VIEW, no
        // data, and an extra a = 1.
        String[] parts = line.trim().split("\\s+", 3);
        Intent intent = new Intent(parts[0]);
        // The explicit component sends the intent to AppActivity whatever its action is.
        intent.setClassName("com.mitedex.client", AppActivity.class.getName());
        // A second part that starts with '{' is extras, not data, so "ACTION {"k":true}" has two
        // parts and no data.
        if (parts.length > 1 && !parts[1].equals("-") && !parts[1].startsWith("{")) {
            intent.setData(Uri.parse(parts[1]));
        }
        // Extras come from the third part if there is one, else from a second part starting with
        // '{', else there are none.
        return extras(intent, parts.length > 2 ? parts[2] : parts.length > 1 && parts[1].startsWith("{") ? parts[1] : null);
    }

    /**
     * Puts a JSON object's extras into the intent: booleans, ints, strings; a string "uri:..." is
     * a Uri and a list of them an ArrayList of Uris.
     */
    public static Intent extras(Intent intent, String json) throws JSONException {
        // With no JSON the intent is returned unchanged.
        if (json == null) return intent;
        JSONObject object = new JSONObject(json);
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values go through plain() first, so a "base64:" string arrives here as byte[]. Like
            // Longs, doubles and nested objects, it then falls to the last branch, which puts the
            // raw JSON value's text as a String extra.
            Object value = plain(object.get(key));
            if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
            else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (uri(value) != null) intent.putExtra(key, uri(value));
            else if (value instanceof List && !((List<?>) value).isEmpty() && uri(((List<?>) value).get(0)) != null) {
                // An empty list fails the isEmpty test and is put as the text "[]".
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object item : (List<?>) value) uris.add(uri(item));
                intent.putParcelableArrayListExtra(key, uris);
            } else intent.putExtra(key, String.valueOf(object.get(key)));
        }
        return intent;
    }

    private static Uri uri(Object value) {
        // The 4-character "uri:" prefix is cut off before parsing. Non-strings and other strings
        // give null, which extras() reads as "not a Uri".
        return value instanceof String && ((String) value).startsWith("uri:") ? Uri.parse(((String) value).substring(4)) : null;
    }

    /** A microphone that gives the 16-bit samples of pcm over and over, paced at the recording's rate. */
    public static void microphone(byte[] pcm) {
        // Robolectric asks for a source on each read: the position is kept outside it.
        int[] at = {0};
        // The provider receives the AudioRecord, so the pacing below uses that recording's own
        // sample rate and channel count.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Copies size bytes from the shared position, wrapping at pcm.length. With a
                // 3-byte pcm, a 4-byte read gives pcm[0], pcm[1], pcm[2], pcm[0] and leaves the
                // next read starting at 1.
                for (int i = 0; i < size; i++, at[0] = (at[0] + 1) % pcm.length) data[offset + i] = pcm[at[0]];
                // Sleeps as long as recording these bytes would take: 2 bytes per sample, times
                // channels, times rate. For example, 2048 bytes at 16000 Hz mono sleep 2048 * 1000
                // / 32000 = 64 ms.
                sleep(size * 1000L / (2L * record.getSampleRate() * record.getChannelCount()));
                // Always reports the full size as read, never a short read or an error code.
                return size;
            }
        });
    }
}
