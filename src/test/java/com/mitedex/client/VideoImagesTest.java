/*
 * Drives the app's native method channels from a test Dart side, one test per channel group:
 * video_transcode, video_join, video_frames, story_audio_video, sticker_webp, video_note,
 * image_label, subject_segment, photo_quality and emoji_glyphs. Each test first calls launch, then
 * builds its inputs in the app cache directory. These inputs are empty media files whose tracks
 * the extractor shadow serves, generated PNGs, or hand-built WebM bytes. Replies are checked by
 * their value, by their error code, or by the toString form "success value" or "error code
 * message". Jobs that must stay pending are sent with send and finished later through
 * DartSide.await.
 */
package com.mitedex.client;

import static com.mitedex.client.DartSide.args;
import static com.mitedex.client.DartSide.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import unnamed.StreamChannel;
import unnamed.TranscodeJobs;

/** Video and image jobs through the start. Robolectric has no codec surfaces or images. */
@RunWith(RobolectricTestRunner.class)
public class VideoImagesTest {
    /**
     * The order matters: request checks compare the whole array, and answerPermissions pairs each
     * result with the permission at the same index.
     */
    private static final String[] CAMERA_AND_MIC = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private static DartSide.Reply call(String channel, String method, Object... pairs) {
        // Unlike send, this uses DartSide.call's default wait, so the reply is normally complete
        // when it returns.
        return DartSide.call(channel, method, args(pairs));
    }

    /** Sends a call without waiting for its reply. */
    private static DartSide.Reply send(String channel, String method, Object... pairs) {
        // The trailing 0 replaces the default wait, so the reply may still be pending. Tests check
        // done and await it themselves.
        return DartSide.call(channel, method, args(pairs), 0);
    }

    private static String file(String name) {
        // Only builds a path under the application's cache directory. Nothing is created until
        // write or an encoder writes there.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name).getPath();
    }

    private static String write(String name, byte[]... parts) throws IOException {
        String path = file(name);
        // Files.write with no options creates the file or truncates it. Names such as v.mp4 are
        // reused across tests, and each write starts the file fresh.
        Files.write(Paths.get(path), cat(parts));
        return path;
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With no parts the result is an empty array, which is how media gets a zero-length file.
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /** An empty file that the extractor shadow serves with the given tracks and sample sizes. */
    private static String media(String name, Object... formatsAndSizes) throws IOException {
        String path = write(name);
        // Arguments come in pairs (MediaFormat, Integer sample size), so an odd count or a
        // non-Integer size fails with an exception here.
        for (int i = 0; i < formatsAndSizes.length; i += 2) {
            DartSide.tracks(path, formatsAndSizes[i], new byte[(Integer) formatsAndSizes[i + 1]]);
        }
        return path;
    }

    /** A PNG whose left half has one colour and right half another. */
    private static String image(String name, int width, int height, int left, int right) throws IOException {
        int[] colors = new int[width * height];
        // i % width is the pixel's column, so for width 400 columns 0 to 199 get left and 200 to
        // 399 get right.
        for (int i = 0; i < colors.length; i++) colors[i] = i % width < width / 2 ? left : right;
        Bitmap bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return write(name, png.toByteArray());
    }

    private static MediaFormat video() {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        // These values are what the info call must echo back: 640, 360, rotation 90 and a duration
        // of 4,000,000 us.
        format.setLong(MediaFormat.KEY_DURATION, 4_000_000L);
        format.setInteger(MediaFormat.KEY_ROTATION, 90);
        return format;
    }

    private static MediaFormat audio() {
        return MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
    }

    /** One EBML element: its id (marker bits kept), a one-byte size (under 127) and its body. */
    private static byte[] el(int id, byte[]... parts) {
        byte[] body = cat(parts);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bytes are written from the highest non-zero one down, so 0xAE gives one byte and
        // 0x1A45DFA3 gives four. Because the test is on the whole shifted value, a zero byte below
        // the top one is still written. out.write keeps only the low 8 bits of each shifted value.
        for (int shift = 24; shift >= 0; shift -= 8) if ((id >>> shift) != 0) out.write(id >>> shift);
        // The size is a single byte with the top bit set, so bodies must stay under 127 bytes. A
        // longer body would set bits that change the size's meaning.
        out.write(0x80 | body.length);
        return cat(out.toByteArray(), body);
    }

    /** A WebM file with one 2x2 track of the codec and two frames 40 ms apart. */
    private static String webm(String name, String codec) throws IOException {
        byte[] tracks = el(0x1654AE6B, el(0xAE, el(0xD7, new byte[]{1}), el(0x83, new byte[]{1}),
                el(0x86, codec.getBytes()), el(0xE0, el(0xB0, new byte[]{2}), el(0xBA, new byte[]{2}))));
        byte[] cluster = el(0x1F43B675, el(0xE7, new byte[]{0}),
                el(0xA3, new byte[]{(byte) 0x81, 0, 0, (byte) 0x80, 1, 2, 3}),
                el(0xA3, new byte[]{(byte) 0x81, 0, 40, 0, 4, 5}));
        // Element ids and bodies are fixed bytes; only the codec string varies, which lets the
        // open tests compare a supported and an unsupported codec in otherwise identical files.
        return write(name, el(0x1A45DFA3), el(0x18538067, tracks, cluster));
    }

    @Test
    public void videoTranscodeAnswersInfoAndCroppedScaledFrame() throws IOException {
        launch();
        String source = media("v.mp4", video(), 1000, audio(), 300);
        Bitmap frame = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // A frame is registered only at 1 s, so any other atUs finds no frame. The frame_failed
        // check below relies on this.
        ShadowMediaMetadataRetriever.addFrame(source, 1_000_000L, frame);

        Map<?, ?> info = (Map<?, ?>) call("video_transcode", "info", "path", source).value;
        assertEquals(Arrays.asList(640, 360, 90, 4_000_000L, true), Arrays.asList(info.get("width"), info.get("height"),
                info.get("rotation"), info.get("durationUs"), info.get("hasAudio")));

        // Corners cut the middle square (200 x 200) out of the 400 x 200 frame; maxSide scales it.
        Map<?, ?> cropped = (Map<?, ?>) call("video_transcode", "frame", "path", source, "atUs", 1_000_000,
                "maxSide", 50, "output", file("f.jpg"), "corners", Arrays.asList(0.25, 0, 0.75, 0, 0.25, 1, 0.75, 1)).value;
        // Corner x values 0.25 and 0.75 of the 400-wide frame keep columns 100 to 300, and y 0 to
        // 1 keeps all 200 rows. That gives a 200 x 200 square, scaled down to maxSide 50.
        assertEquals(Arrays.asList(50, 50), Arrays.asList(cropped.get("width"), cropped.get("height")));
        assertTrue(new File(file("f.jpg")).length() > 0);
        assertEquals("frame_failed", call("video_transcode", "frame", "path", source, "atUs", 7, "maxSide", 100,
                "output", file("h.jpg")).code);
        // An audio-only file has no video track to describe, so info fails.
        assertEquals("info_failed", call("video_transcode", "info", "path", media("a.m4a", audio(), 10)).code);
    }

    @Test
    public void videoTranscodeCancelStopsAQueuedJobAndFailuresAreNamedByMethod() throws Exception {
        launch();
        String source = media("v.mp4", video(), 1000);
        Semaphore busy = new Semaphore(0);
        // The task holds an executor thread until busy is released, so the transcode sent next
        // stays queued and can be cancelled before it runs.
        TranscodeJobs.executor.execute(busy::acquireUninterruptibly);
        DartSide.Reply job;
        try {
            // endUs and one corner are doubles while the other numbers are ints. The job still
            // reaches the queue and ends as cancelled rather than failing on its arguments.
            job = send("video_transcode", "transcode", "id", 7, "input", source, "output", file("t.mp4"), "width", 480,
                    "height", 480, "bitRate", 1_000_000, "startUs", 0, "endUs", 2_000_000.0, "muted", true, "overlay",
                    file("o.png"), "corners", Arrays.asList(0, 0, 1, 0, 0, 1, 1, 1.0), "adjust", Arrays.asList(0.1, 1),
                    "adjustTable", "lut");
            assertFalse(job.done);
            assertEquals("success null", call("video_transcode", "cancel", "id", 7).toString());
        } finally {
            // Released in finally so that a failed assertion cannot leave the executor blocked for
            // later tests.
            busy.release();
        }
        DartSide.await(() -> job.done);
        assertEquals("cancelled", job.code);
        // A cancelled queued job sends nothing on the channel before its reply.
        assertTrue(DartSide.sent("video_transcode").isEmpty());

        // The input has no video track, so the job fails with the method-named code
        // transcode_failed.
        assertEquals("transcode_failed", call("video_transcode", "transcode", "input", media("a.m4a", audio(), 10),
                "output", file("u.mp4"), "width", 480, "height", 480, "bitRate", 1, "startUs", 0, "endUs", 1).code);
        // adjust needs its table: the call fails before any job is queued.
        assertEquals("error", call("video_transcode", "transcode", "input", source, "output", file("w.mp4"),
                "width", 480, "height", 480, "bitRate", 1, "startUs", 0, "endUs", 1, "adjust", Arrays.asList(1)).code);
    }

    @Test
    public void videoJoinTakesFramesJoinsAndTrims() throws IOException {
        launch();
        String source = media("v.mp4", video(), 1000);
        // The retriever reports duration in milliseconds: 4000 here is 4 s.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Two frames share the 4 s: each is taken at the middle of its share.
        ShadowMediaMetadataRetriever.addFrame(source, 1_000_000L, frame);
        ShadowMediaMetadataRetriever.addFrame(source, 3_000_000L, frame);

        List<?> frames = (List<?>) call("video_join", "frames", "path", source, "count", 2).value;
        assertEquals(2, frames.size());
        // Each entry is encoded image bytes; the first byte checked is 0xFF.
        assertEquals((byte) 0xFF, ((byte[]) frames.get(0))[0]);
        // With count 3 the middles fall near 0.67 s, 2 s and 3.33 s, and none has a frame. The
        // call answers an empty list rather than a partial one.
        assertEquals(0, ((List<?>) call("video_join", "frames", "path", source, "count", 3).value).size());

        String both = media("b.mp4", video(), 900, audio(), 300);
        assertEquals("success null", call("video_join", "join", "inputs", Arrays.asList(source, both),
                "output", file("j.mp4")).toString());
        // Tracks come from the first file: the second one's audio is left out.
        assertEquals(1900, new File(file("j.mp4")).length());

        String sound = media("a.m4a", audio(), 300);
        assertEquals("success null", call("video_join", "trim", "input", both, "output", file("t.mp4"),
                "startUs", 0, "endUs", 1_000_000, "muted", true).toString());
        // muted drops the 300 audio bytes, leaving only the 900 video bytes.
        assertEquals(900, new File(file("t.mp4")).length());
        // An audio-only input with muted set keeps no track at all.
        assertEquals("error trim_failed no tracks", call("video_join", "trim", "input", sound, "output", file("u.mp4"),
                "startUs", 0, "endUs", 1, "muted", true).toString());
    }

    @Test
    public void videoFramesOpensWebmStreamsByIdAndClosesThem() throws Exception {
        launch();
        Object id = call("video_frames", "open", "path", webm("a.webm", "V_VP8")).value;
        // Records which thread runs stream work, so that after close the test can check it is
        // still the same thread.
        Thread worker = StreamChannel.executor.submit(Thread::currentThread).get();
        assertTrue(id instanceof Integer);
        // The MP4 is an empty file with shadow tracks, so it fails the WebM check before any track
        // is read.
        assertEquals("not a WebM file", call("video_frames", "open", "path", media("v.mp4", video(), 10)).message);
        assertEquals("unsupported codec V_THEORA", call("video_frames", "open", "path", webm("t.webm", "V_THEORA")).message);
        // An id that was never opened answers stream_failed instead of reading another stream.
        assertEquals("stream_failed", call("video_frames", "read", "id", (Integer) id + 100).code);

        assertEquals("success null", call("video_frames", "close", "id", id).toString());
        // The stream's decoders are released on its thread without a throw: the thread goes on.
        assertSame(worker, StreamChannel.executor.submit(Thread::currentThread).get());
        // Once closed, the id is unknown and reads fail with its number in the message.
        assertEquals("error stream_failed no open stream " + id, call("video_frames", "readAll", "id", id).toString());
        // close without an id is rejected as a plain error, not stream_failed.
        assertEquals("error", call("video_frames", "close").code);
    }

    @Test
    public void storyAudioVideoMakeAnswersOnceWithItsError() throws IOException {
        launch();
        // The photo path does not exist and the audio file has only a video track. The single
        // reply must carry make_failed.
        DartSide.Reply made = DartSide.call("story_audio_video", "make", args("photo", file("missing.jpg"),
                "audio", media("silent.mp4", video(), 10), "startMs", 0, "endMs", 1000, "volume", 0.5, "output", file("s.mp4")));
        assertEquals("make_failed", made.code);
    }

    @Test
    public void stickerWebpEncodesImagesAndNamesWhatFailed() throws IOException {
        launch();
        // Both halves are red, so the image is a solid 64 x 64 red square.
        String png = image("s.png", 64, 64, Color.RED, Color.RED);

        assertEquals("success null", call("sticker_webp", "encode", "input", png, "output", file("s.webp")).toString());
        byte[] webp = Files.readAllBytes(Paths.get(file("s.webp")));
        // A WebP file is a RIFF container: bytes 0 to 3 hold RIFF, 4 to 7 the size, and 8 to 11
        // WEBP.
        assertEquals("RIFF WEBP", new String(webp, 0, 4) + " " + new String(webp, 8, 4));
        // The directory none does not exist under the cache, so writing fails after a successful
        // decode.
        assertEquals("encode_failed", call("sticker_webp", "encode", "input", png, "output", file("none/s.webp")).code);
        String text = write("t.txt", "not an image".getBytes());
        assertEquals("decode_failed", call("sticker_webp", "encode", "input", text, "output", file("t.webp")).code);
    }

    /** The system's answer to the open permission request, delivered as Android delivers it. */
    private static void answerPermissions(AppActivity activity, int... results) {
        // Results use Android's PERMISSION_GRANTED 0 and PERMISSION_DENIED -1, in the order of
        // CAMERA_AND_MIC.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", CAMERA_AND_MIC)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Android routes permission answers through dispatchActivityResult with this who string.
        // 4210 must match the request code the channel used, and -1 is RESULT_OK.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 4210, -1, data);
    }

    @Test
    public void videoNotePermissionNeedsCameraAndMicrophoneThroughRequest4210() {
        ActivityController<AppActivity> controller = launch();
        AppActivity activity = controller.get();
        // Only the camera is granted, so the check that needs both permissions answers false.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(false, call("video_note", "hasPermission").value);
        assertEquals("no_permission", call("video_note", "open").code);

        DartSide.Reply denied = send("video_note", "requestPermission");
        assertFalse(denied.done);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(4210, request.requestCode);
        assertArrayEquals(CAMERA_AND_MIC, request.requestedPermissions);
        // Camera granted and microphone denied: the pending reply completes with false.
        answerPermissions(activity, 0, -1);
        assertEquals(false, denied.value);

        DartSide.Reply granted = send("video_note", "requestPermission");
        answerPermissions(activity, 0, 0);
        assertEquals(true, granted.value);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA_AND_MIC);
        assertEquals(true, call("video_note", "hasPermission").value);
        // With both already granted, the call answers true at once without a new request to
        // answer.
        assertEquals(true, call("video_note", "requestPermission").value);
    }

    @Test
    public void videoNoteSessionOpensOnceSwitchesCameraAndCloses() {
        ActivityController<AppActivity> controller = launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA_AND_MIC);
        for (String method : new String[]{"startRecording", "stopRecording", "switchCamera"}) {
            // Before open, every session method answers not_open, whatever its arguments.
            assertEquals("not_open", call("video_note", method, "path", file("n.mp4")).code);
        }
        // substring(6) drops the leading "error " of the reply's toString.
        assertEquals("camera_error No camera available", call("video_note", "open").toString().substring(6));
        DartSide.camera(CameraCharacteristics.LENS_FACING_FRONT);
        DartSide.camera(CameraCharacteristics.LENS_FACING_BACK);

        DartSide.Reply open = send("video_note", "open");
        // The first open is still pending, yet a second one is refused at once.
        assertEquals("already_open", send("video_note", "open").code);
        DartSide.await(() -> open.done);
        // A successful open answers a Long.
        assertTrue(open.value instanceof Long);

        assertEquals("success null", call("video_note", "startRecording", "path", file("n.mp4")).toString());
        assertEquals("not_open", call("video_note", "startRecording").code);
        assertEquals("success null", call("video_note", "switchCamera").toString());
        assertEquals("success null", call("video_note", "setTorch", "on", true).toString());
        assertEquals("success null", call("video_note", "setScreenBright", "on", true).toString());
        // setScreenBright on sets the window's brightness override to full, 1.
        assertEquals(1f, controller.get().getWindow().getAttributes().screenBrightness, 0f);
        // Robolectric's codecs give no encoder input surface, so the recording never started.
        assertEquals("stop_failed", call("video_note", "stopRecording").code);

        assertEquals("success null", call("video_note", "close").toString());
        // close restores -1, the window value that means no brightness override.
        assertEquals(-1f, controller.get().getWindow().getAttributes().screenBrightness, 0f);
        assertEquals("not_open", call("video_note", "switchCamera").code);
        // After close a new session can open, and it answers a Long again.
        assertTrue(call("video_note", "open").value instanceof Long);
        assertEquals("success null", call("video_note", "close").toString());
    }

    @Test
    public void imageLabelAndSubjectSegmentAnswerWhatTheirModelsFind() throws IOException {
        launch();
        // A solid blue 4 x 4 image yields an empty label list.
        assertEquals(Arrays.asList(), call("image_label", "label", "path", image("p.png", 4, 4, Color.BLUE, Color.BLUE)).value);

        // The stand-in segmenter is sure of no foreground pixel: no subject.
        assertEquals("success null", call("subject_segment", "segment", "rgba", new byte[16], "width", 2, "height", 2).toString());
        // 12 bytes do not fill 2 x 2 pixels of 4 bytes each (16 needed), so the input is rejected.
        assertEquals("bad_input", call("subject_segment", "segment", "rgba", new byte[12], "width", 2, "height", 2).code);
    }

    @Test
    public void photoQualityRatesImagesAndEmojiGlyphsAnswersOneFlagPerEmoji() throws IOException {
        launch();
        // One sharp edge: the Laplacian is +-255 in 2 of the 398 inner columns.
        Map<?, ?> edge = (Map<?, ?>) call("photo_quality", "analyze", "path", image("e.png", 400, 200, Color.BLACK, Color.WHITE)).value;
        // The two 200-pixel halves are black and white, so the edge lies between columns 199 and
        // 200.
        assertEquals(Arrays.asList(400, 200), Arrays.asList(edge.get("width"), edge.get("height")));
        // Only columns 199 and 200 see a neighbour of the other colour, giving +255 and -255.
        // Squared and averaged over 398 inner columns, that is 2 * 255 * 255 / 398, about 326.8.
        assertEquals(2 * 255 * 255 / 398.0, (Double) edge.get("sharpness"), 0.01);
        // Half the pixels are black and half white, so mean brightness is 0.5.
        assertEquals(0.5, (Double) edge.get("brightness"), 0.001);
        assertEquals("bad_args", call("photo_quality", "analyze").code);
        assertEquals("decode_failed", call("photo_quality", "analyze", "path", write("t.txt", "text".getBytes())).code);

        // A real emoji and a plain letter are supported. The empty string, the unassigned code
        // point U+0378 and the non-string 5 are each answered false rather than failing the call.
        assertEquals(Arrays.asList(true, true, false, false, false), call("emoji_glyphs", "supported", "emojis",
                Arrays.asList("\uD83D\uDE00", "A", "", "\u0378", 5)).value);
        assertEquals("bad_args", call("emoji_glyphs", "supported").code);
    }
}
