/*
 * Robolectric tests for the audio channels: audio_player with its event stream, voice_recorder
 * with its level stream and permission requests, music_library for tracks, permission and
 * waveforms, and audio_join. Media is faked through DartSide: knowMedia gives a file a duration
 * for the shadow MediaPlayer, and tracks gives a path a raw PCM track. The microphone helper
 * repeats a byte chunk, and the AAC encoder is set to pass its input straight to the output. The
 * pcm helper builds 16-bit little-endian mono samples that alternate between plus and minus
 * amplitude, so every sample has the same peak. After each test every player still in
 * PlayerRegistry is disposed.
 */
package com.mitedex.client;

import static com.mitedex.client.DartSide.args;
import static com.mitedex.client.DartSide.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.BinaryMessenger;
import unnamed.PlayerRegistry;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    /**
     * Every file the tests create or name lives in the app's cache directory.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();
    /**
     * Shadows of every MediaPlayer created, in creation order, filled by the create listener each
     * player test installs. The last entry is the player the channel made most recently.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @After
    public void disposePlayers() {
        // The keys are copied first because dispose removes its id from PlayerRegistry.players,
        // which would otherwise change the map during the loop.
        for (Object id : new ArrayList<>(PlayerRegistry.players.keySet())) {
            DartSide.call("audio_player", "dispose", args("id", id));
        }
    }

    /**
     * Arguments of each message sent on the channel, in sending order, so whole event lists can be
     * compared with maps built by args.
     */
    private static List<Object> events(String channel) {
        List<Object> out = new ArrayList<>();
        for (BinaryMessenger.Message m : DartSide.sent(channel)) out.add(m.arguments);
        return out;
    }

    /**
     * Registers the file with a duration, so loading the returned path answers that duration; for
     * example, a.ogg with 1234 loads as 1234.
     */
    private String source(String name, int durationMs) {
        File file = new File(dir, name);
        DartSide.knowMedia(file, durationMs);
        return file.getPath();
    }

    /**
     * Two bytes per sample, low byte first. For example, pcm(2, 16384) gives 16384 then -16384,
     * which are the bytes 0, 64 and 0, -64.
     */
    private static byte[] pcm(int samples, int amplitude) {
        byte[] out = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            int v = i % 2 == 0 ? amplitude : -amplitude;
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }

    /**
     * Gives the path a 44100 Hz one-channel raw track holding data, for the waveform and join
     * calls to read.
     */
    private String track(String name, byte[] data) {
        String path = new File(dir, name).getPath();
        DartSide.tracks(path, MediaFormat.createAudioFormat("audio/raw", 44100, 1), data);
        return path;
    }

    /** An AAC encoder with room for the recorder's 2048-byte reads, and a microphone that gives chunk over and over. */
    private static void recordFromMicrophone(byte[] chunk) {
        DartSide.passAacInputThrough();
        DartSide.microphone(chunk);
    }

    @Test
    public void audioPlayerPlaysOneSourceAndSendsItsEventsWithItsId() {
        // Records each player's shadow as it is created, so the test can check the state of the
        // player the channel made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        launch();
        // Listening first makes the load and play events below get sent; the next test shows that
        // nothing is sent without a listener.
        DartSide.call("audio_player_events", "listen", null);
        String path = source("a.ogg", 1234);

        // load answers the file's duration; speech true sets the speech content type.
        assertEquals(1234L, ((Number) DartSide.call("audio_player", "load",
                args("id", 7, "source", path, "speech", true)).value).longValue());
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(AudioAttributes.CONTENT_TYPE_SPEECH, player.getAudioAttributes().getContentType());
        DartSide.call("audio_player", "play", args("id", 7));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        DartSide.call("audio_player", "seek", args("id", 7, "position", 300));
        assertEquals(300, player.getCurrentPositionRaw());
        DartSide.call("audio_player", "setVolume", args("id", 7, "volume", 0.25));
        assertEquals(0.25f, player.getLeftVolume(), 0.001f);
        // Turning the earpiece on switches the player's usage to voice communication.
        DartSide.call("audio_player", "setEarpiece", args("id", 7, "on", true));
        assertEquals(AudioAttributes.USAGE_VOICE_COMMUNICATION, player.getAudioAttributes().getUsage());
        DartSide.call("audio_player", "pause", args("id", 7));
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        // dispose answers null and releases the player, which moves it to END.
        assertEquals("success null", DartSide.call("audio_player", "dispose", args("id", 7)).toString());
        assertEquals(ShadowMediaPlayer.State.END, player.getState());

        // Only state and playing events went out: buffering then ready from load, then playing
        // true and false from play and pause. Seek, volume, earpiece and dispose send no event.
        assertEquals(Arrays.asList(
                args("id", 7, "event", "state", "state", "buffering"),
                args("id", 7, "event", "state", "state", "ready"),
                args("id", 7, "event", "playing", "playing", true),
                args("id", 7, "event", "playing", "playing", false)), events("audio_player_events"));
    }

    @Test
    public void audioPlayerKeepsOnePlayerPerIdAndSendsEventsOnlyWhileListened() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        launch();
        String a = source("a.ogg", 1000);
        String b = source("b.ogg", 2000);
        DartSide.call("audio_player", "load", args("id", 1, "source", a));
        Object first = PlayerRegistry.players.get(1);
        // A second load on id 1 answers the new file's duration, 2000, and keeps the same registry
        // entry instead of making another.
        assertEquals(2000L, ((Number) DartSide.call("audio_player", "load", args("id", 1, "source", b)).value).longValue());
        assertSame(first, PlayerRegistry.players.get(1));
        ShadowMediaPlayer player = players.get(players.size() - 1);
        // Without speech the content type is music.
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, player.getAudioAttributes().getContentType());
        DartSide.call("audio_player", "load", args("id", 2, "source", a));
        assertNotSame(first, PlayerRegistry.players.get(2));
        assertTrue(events("audio_player_events").isEmpty());

        DartSide.call("audio_player_events", "listen", null);
        DartSide.call("audio_player", "play", args("id", 1));
        // The becoming-noisy broadcast pauses the playing player; idle lets the broadcast be
        // delivered first.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        DartSide.idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        DartSide.call("audio_player", "play", args("id", 1));
        // b.ogg lasts 2000 ms and playback restarts from about 0, so 2500 ms of looper time
        // reaches the end, and the last event is state ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(args("id", 1, "event", "state", "state", "ended"),
                events("audio_player_events").get(events("audio_player_events").size() - 1));
        // A missing file answers the error load_failed, and it also sends an error event whose
        // message equals the reply's message.
        DartSide.Reply failed = DartSide.call("audio_player", "load",
                args("id", 2, "source", new File(dir, "missing.ogg").getPath()));
        assertEquals("load_failed", failed.code);
        assertEquals(args("id", 2, "event", "error", "message", failed.message),
                events("audio_player_events").get(events("audio_player_events").size() - 1));
        // After cancel, play still works but adds no event, so the count stays the same.
        DartSide.call("audio_player_events", "cancel", null);
        int sent = events("audio_player_events").size();
        DartSide.call("audio_player", "play", args("id", 1));
        assertEquals(sent, events("audio_player_events").size());

        DartSide.call("audio_player", "dispose", args("id", 1));
        assertFalse(PlayerRegistry.players.containsKey(1));
        // A call on a disposed id answers success with null rather than an error; an unknown
        // method such as stop answers notImplemented.
        assertEquals("success null", DartSide.call("audio_player", "play", args("id", 1)).toString());
        assertEquals("notImplemented", DartSide.call("audio_player", "stop", args("id", 2)).toString());
    }

    @Test
    public void voiceRecorderRecordsAndSendsLevelsWhileRecording() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Samples that differ over more than one 2048-byte read, the peak of each read 16384.
        byte[] voice = pcm(3000, 16384);
        // Every odd sample is replaced by its index (1, 3, up to 2999). All of these stay below
        // 16384, so each read's peak is still the even samples' 16384 while the bytes change from
        // one read to the next.
        for (int i = 1; i < 3000; i += 2) {
            voice[2 * i] = (byte) i;
            voice[2 * i + 1] = (byte) (i >> 8);
        }
        recordFromMicrophone(voice);
        launch();
        File out = new File(dir, "voice.m4a");

        // The permission was granted beforehand, so hasPermission answers true at once.
        assertEquals(Boolean.TRUE, DartSide.call("voice_recorder", "hasPermission", null).value);
        DartSide.call("voice_recorder_levels", "listen", null);
        // Timestamps around start and stop bound the reported duration. It must be at least the
        // time from start returning to stop being called, and at most the time from before start
        // to after stop.
        long before = System.nanoTime();
        assertEquals("success null", DartSide.call("voice_recorder", "start",
                args("path", out.getPath(), "headset", false)).toString());
        long started = System.nanoTime();
        // Levels come at most once per 200 ms: two of them mean the recording ran that long.
        DartSide.await(() -> events("voice_recorder_levels").size() >= 2);
        long stopping = System.nanoTime();
        Map<?, ?> stopped = (Map<?, ?>) DartSide.call("voice_recorder", "stop", null).value;
        long after = System.nanoTime();
        DartSide.call("voice_recorder_levels", "cancel", null);

        assertEquals(out.getPath(), stopped.get("path"));
        long durationMs = ((Number) stopped.get("durationMs")).longValue();
        assertTrue(durationMs >= (stopping - started) / 1_000_000 && durationMs <= (after - before) / 1_000_000);
        // The AAC encoder passes its input through: the recording holds the samples in order.
        byte[] recorded = Files.readAllBytes(out.toPath());
        // The microphone repeats voice (6000 bytes), so the file is longer than one pass and byte
        // i must equal voice[i mod 6000].
        assertTrue(recorded.length > voice.length);
        for (int i = 0; i < recorded.length; i++) assertEquals(voice[i % voice.length], recorded[i]);
        List<Object> levels = events("voice_recorder_levels");
        assertTrue(levels.size() >= 2);
        // The first level is the read's peak in dBFS: 20 × log10(16384 / 32767) ≈ -6.02.
        assertEquals(20 * Math.log10(16384 / 32767.0), (Double) levels.get(0), 0.01);
        // stop while nothing is recording answers success with null.
        assertEquals("success null", DartSide.call("voice_recorder", "stop", null).toString());
    }

    @Test
    public void voiceRecorderRoutesABluetoothHeadsetWhileRecordingAndReportsAFailedStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        recordFromMicrophone(pcm(1024, 0));
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // A Bluetooth SCO headset offered both as an input and as a communication device.
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        shadowOf(audio).setInputDevices(Arrays.asList(headset));
        shadowOf(audio).setAvailableCommunicationDevices(Arrays.asList(headset));
        launch();

        String path = new File(dir, "headset.m4a").getPath();
        // With headset true, start makes the SCO headset the communication device; stop clears it
        // again.
        assertEquals("success null", DartSide.call("voice_recorder", "start", args("path", path, "headset", true)).toString());
        assertSame(headset, audio.getCommunicationDevice());
        assertEquals(path, ((Map<?, ?>) DartSide.call("voice_recorder", "stop", null).value).get("path"));
        assertNull(audio.getCommunicationDevice());

        // A path in a directory that does not exist fails start with record_failed. The failed
        // start leaves nothing running, so stop answers null.
        assertEquals("record_failed", DartSide.call("voice_recorder", "start",
                args("path", new File(dir, "no/such/dir.m4a").getPath())).code);
        assertEquals("success null", DartSide.call("voice_recorder", "stop", null).toString());
    }

    @Test
    public void voiceRecorderPermissionAnswersEachQueuedRequestOnce() {
        ActivityController<AppActivity> controller = launch();
        AppActivity activity = controller.get();
        // Both calls stay open while the permission dialog is up under request code 4714.
        DartSide.Reply first = DartSide.call("voice_recorder", "hasPermission", null, 50);
        DartSide.Reply second = DartSide.call("voice_recorder", "hasPermission", null, 50);
        assertFalse(first.done || second.done);
        assertEquals(4714, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The first result, granted (0), answers both waiting calls with true. The second, denied
        // (-1), finds no call left and changes nothing.
        activity.onRequestPermissionsResult(4714, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        activity.onRequestPermissionsResult(4714, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        assertEquals(Boolean.TRUE, first.value);
        assertEquals(Boolean.TRUE, second.value);

        // With the activity gone there is nothing to ask through, so hasPermission answers false.
        controller.pause().stop().destroy();
        assertEquals(Boolean.FALSE, DartSide.call("voice_recorder", "hasPermission", null).value);
    }

    @Test
    public void musicLibraryAsksThroughRequest4716AndListsTracksOnlyWithPermission() {
        // Serves the media store authority, so the track query reaches FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        ActivityController<AppActivity> controller = launch();
        AppActivity activity = controller.get();
        // Without READ_MEDIA_AUDIO the track list is empty rather than an error.
        assertEquals(0, ((List<?>) DartSide.call("music_library", "tracks", null).value).size());

        DartSide.Reply asked = DartSide.call("music_library", "requestPermission", null, 50);
        assertFalse(asked.done);
        // The request goes through code 4716 and asks for READ_MEDIA_AUDIO.
        assertEquals(4716, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(4716, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{0});
        assertEquals(Boolean.TRUE, asked.value);

        // A granted dialog result answers the request, but listing checks the permission the app
        // holds, which is granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        List<?> tracks = (List<?>) DartSide.call("music_library", "tracks", null).value;
        assertEquals(1, tracks.size());
        Map<?, ?> track = (Map<?, ?>) tracks.get(0);
        // The uri is the external audio uri with the row's id 5 appended; title and duration come
        // straight from the row.
        assertEquals("content://media/external/audio/media/5", track.get("uri"));
        assertEquals("Song", track.get("title"));
        assertEquals(180000L, track.get("durationMs"));

        controller.pause().stop().destroy();
        // Once the activity is destroyed, tracks answers empty and requestPermission answers
        // false, even though the permission is still granted.
        assertEquals(0, ((List<?>) DartSide.call("music_library", "tracks", null).value).size());
        assertEquals(Boolean.FALSE, DartSide.call("music_library", "requestPermission", null).value);
    }

    @Test
    public void waveformScalesPeaksToTheLoudestBar() {
        launch();
        // One second whose peak doubles each quarter: each bar holds the peak of its own eighth.
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 44100, 1);
        format.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        byte[] steps = new byte[88200];
        for (int quarter = 0; quarter < 4; quarter++) {
            System.arraycopy(pcm(11025, 4000 << quarter), 0, steps, quarter * 22050, 22050);
        }
        String path = new File(dir, "w.wav").getPath();
        DartSide.tracks(path, format, steps);

        assertEquals(Arrays.asList(0.125, 0.125, 0.25, 0.25, 0.5, 0.5, 1.0, 1.0),
                DartSide.call("music_library", "waveform", args("path", path, "bars", 8)).value);
        // A silent track gives bars of 0.0: with no loud sample there is nothing to scale up to 1.
        assertEquals(Arrays.asList(0.0, 0.0), DartSide.call("music_library", "waveform",
                args("path", track("silence.wav", new byte[4000]), "bars", 2)).value);

        // A file that does not exist answers waveform_failed.
        assertEquals("waveform_failed", DartSide.call("music_library", "waveform",
                args("path", new File(dir, "none.wav").getPath(), "bars", 4)).code);
    }

    @Test
    public void audioJoinWritesTheInputsIntoOneOutputOrAnswersJoinFailed() throws Exception {
        launch();
        // 500 and 300 samples make 1000 and 600 bytes. The joined output must be the first input's
        // bytes followed directly by the second's, with nothing between them.
        byte[] first = pcm(500, 100);
        byte[] second = pcm(300, 200);
        String a = track("a.m4a", first);
        String b = track("b.m4a", second);
        File out = new File(dir, "joined.m4a");

        assertEquals("success null", DartSide.call("audio_join", "join",
                args("inputs", Arrays.asList(a, b), "output", out.getPath())).toString());
        byte[] joined = Files.readAllBytes(out.toPath());
        assertArrayEquals(first, Arrays.copyOf(joined, first.length));
        assertArrayEquals(second, Arrays.copyOfRange(joined, first.length, joined.length));

        // One missing input fails the whole join with join_failed; leaving out the inputs key
        // answers bad_args.
        assertEquals("join_failed", DartSide.call("audio_join", "join",
                args("inputs", Arrays.asList(a, new File(dir, "none.m4a").getPath()), "output", out.getPath())).code);
        assertEquals("bad_args", DartSide.call("audio_join", "join", args("output", out.getPath())).code);
    }

    /** The device's media store, holding one music file. */
    public static final class FakeMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{5L, "/music/song.mp3", "Song", "Artist", "Album", 180000L});
            return cursor;
        }
    }
}
