/*
 * Robolectric tests that drive AppActivity through intents and named method channels, then check
 * what the framework shadows recorded: started activities, dynamic and pinned shortcuts, window
 * flags, component states and copied files. Each test launches the activity with DartSide.launch,
 * delivers later intents with ActivityController.newIntent, and reads replies and outgoing
 * messages through DartSide. Documents from another app are streams registered on the shadow
 * content resolver, while the app's own files are reached through its FileProvider authority, so
 * tests can tell received content from content the app owns.
 */
package com.mitedex.client;

import static java.nio.charset.StandardCharsets.UTF_8;
import static com.mitedex.client.DartSide.args;
import static com.mitedex.client.DartSide.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.mitedex.client.DartSide.Reply;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.BrowserLauncher;

@RunWith(RobolectricTestRunner.class)
public class LinksSharesFilesTest {
    /**
     * The Robolectric application shared by the helpers below; its files and cache directories
     * hold the test files and back the FileProvider uris.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an explicit intent aimed at AppActivity; null data leaves the intent without a uri so
     * it carries only extras, as the share and payload tests need.
     */
    private static Intent intent(String action, String data) {
        Intent intent = new Intent(action).setClassName("com.mitedex.client", AppActivity.class.getName());
        return data == null ? intent : intent.setData(Uri.parse(data));
    }

    /**
     * Turns alternating key and value arguments into one map through args, so call("c", "m", "a",
     * 1) sends a map of a to 1; used where the answer is expected at once.
     */
    private static Reply call(String channel, String method, Object... pairs) {
        return DartSide.call(channel, method, args(pairs));
    }

    /**
     * Same as call but passes 0 as the extra argument; the tests use it for requests answered
     * later, such as sign-in, picking or permission prompts, and check that the reply is not yet
     * done before delivering the answer.
     */
    private static Reply send(String channel, String method, Object... pairs) {
        return DartSide.call(channel, method, args(pairs), 0);
    }

    /**
     * Registers the text as the stream the shadow resolver returns for a uri under another
     * authority, so the activity reads that text when it opens the uri; a uri never registered
     * cannot be read, which the copy_failed case relies on.
     */
    private Uri foreign(String name, String text) {
        Uri uri = Uri.parse("content://other.app/docs/" + name);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(text.getBytes(UTF_8)));
        return uri;
    }

    /**
     * Writes the file's own name as its content, so a file named k.txt holds the bytes of "k.txt";
     * an existing file is overwritten.
     */
    private static File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes(UTF_8));
        return file;
    }

    /**
     * Maps a file in the app's storage to a uri of the app's own provider authority; tests use
     * such uris both as shares and picks that must be refused and as the expected uris of exports.
     */
    private Uri provided(File file) {
        return FileProvider.getUriForFile(app, "com.mitedex.client.files", file);
    }

    /**
     * Reads a reply value as a file path and returns its UTF-8 text; the value must be a String,
     * otherwise the cast throws.
     */
    private static String read(Object path) throws Exception {
        return new String(Files.readAllBytes(new File((String) path).toPath()), UTF_8);
    }

    /**
     * Overwrites the static Build.VERSION.SDK_INT by reflection so SDK checks see an older
     * release; since the field outlives the test, callers save the old value and restore it in
     * finally.
     */
    private static void setSdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /** A permission result as the system delivers it (null data: the request was dismissed). */
    private static void answerPermissions(Activity activity, Intent data) {
        // Calls Activity's hidden dispatch method with request code 4712, the code the storage
        // request is asserted to use, so the activity's permission callback runs as if the system
        // had answered.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, 4712), ClassParameter.from(Intent.class, data));
    }

    /**
     * Builds one share target map whose icon is a 4 by 4 ARGB bitmap encoded as PNG bytes, so
     * publishing gets a decodable icon next to the id and label.
     */
    private static Map<String, Object> target(String id, String label) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return args("id", id, "label", label, "icon", png.toByteArray());
    }

    /**
     * Concatenates dynamic shortcut ids in the order the manager returns them, so shortcuts "a"
     * and "b" give "ab" and none gives ""; single-letter ids keep the result unambiguous.
     */
    private static String ids(ShortcutManager manager) {
        StringBuilder ids = new StringBuilder();
        for (ShortcutInfo shortcut : manager.getDynamicShortcuts()) ids.append(shortcut.getId());
        return ids.toString();
    }

    @Test
    public void viewLinkIsStoredAnnouncedAndTakenOnce() {
        ActivityController<AppActivity> controller = launch(intent(Intent.ACTION_VIEW, "https://example.org/j/a"));
        assertEquals("https://example.org/j/a", call("telegram_links", "takeLink").value);
        // The second take answers success with a null value, so the link is cleared once it has
        // been handed out.
        assertEquals("success null", call("telegram_links", "takeLink").toString());

        // With the activity already running, a new link must also be pushed as linkReceived, which
        // the next assertion reads.
        controller.newIntent(intent(Intent.ACTION_VIEW, "https://example.org/j/b"));

        assertEquals("linkReceived", DartSide.sent("telegram_links").get(0).method);
        assertEquals("https://example.org/j/b", call("telegram_links", "takeLink").value);
    }

    @Test
    public void sharedTextAndStreamsAreCopiedAnnouncedAndTakenOnce() throws Exception {
        ActivityController<AppActivity> controller = launch();
        // Two streams with different text, so reading the second copied file proves files keep
        // their order and are not mixed up.
        ArrayList<Uri> streams = new ArrayList<>(Arrays.asList(foreign("a.txt", "first"), foreign("b.txt", "second")));

        // The shortcut id extra is what the share reports as its target, so a share aimed at a
        // direct share shortcut names that chat.
        controller.newIntent(intent(Intent.ACTION_SEND_MULTIPLE, null).putExtra(Intent.EXTRA_TEXT, "look")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams).putExtra(Intent.EXTRA_SHORTCUT_ID, "chat-7"));
        // The share is announced only after its streams are read, so the test waits for the
        // announcement instead of expecting it at once.
        DartSide.await(() -> !DartSide.sent("share").isEmpty());

        assertEquals("shareReceived", DartSide.sent("share").get(0).method);
        Map<?, ?> share = (Map<?, ?>) call("share", "takeShare").value;
        assertEquals("look", share.get("text"));
        assertEquals("chat-7", share.get("target"));
        // Files come back as maps whose path points to a readable copy, here holding the second
        // stream's text "second".
        assertEquals("second", read(((Map<?, ?>) ((List<?>) share.get("files")).get(1)).get("path")));
        assertEquals("success null", call("share", "takeShare").toString());
    }

    @Test
    public void sharesOfTheAppsOwnFilesOrBlankTextAreDropped() throws Exception {
        ActivityController<AppActivity> controller = launch();
        // A file in the app's files directory offered through its own provider; a share made of it
        // must not be treated as incoming content.
        Uri own = provided(file(app.getFilesDir(), "secret.txt"));

        // This intent carries only the app's own file and text that is a single space, so nothing
        // is left of it and no announcement is made.
        controller.newIntent(intent(Intent.ACTION_SEND, null).putExtra(Intent.EXTRA_STREAM, own).putExtra(Intent.EXTRA_TEXT, " "));
        controller.newIntent(intent(Intent.ACTION_SEND, null).putExtra(Intent.EXTRA_TEXT, "only text"));
        DartSide.await(() -> !DartSide.sent("share").isEmpty());

        // Exactly one announcement shows the first intent produced none; the remaining share has
        // text and an empty file list.
        assertEquals(1, DartSide.sent("share").size());
        Map<?, ?> share = (Map<?, ?>) call("share", "takeShare").value;
        assertEquals("only text", share.get("text"));
        assertTrue(((List<?>) share.get("files")).isEmpty());
    }

    @Test
    public void directSharePublishesShareTargets() {
        launch();
        List<Object> targets = Arrays.asList(target("chat-1", "Ann"), target("chat-2", "Bob"));

        // Publishing answers success with no value, and each target becomes a dynamic shortcut.
        assertEquals("success null", call("direct_share", "publish", "targets", targets).toString());

        List<ShortcutInfo> published = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(2, published.size());
        // The manager's order is not relied on, so the first target is found by its id.
        ShortcutInfo ann = published.get(0).getId().equals("chat-1") ? published.get(0) : published.get(1);
        // Each published shortcut must carry the app's share-target category and be long-lived,
        // which the system needs to offer it as a direct share target.
        assertTrue(ann.getCategories().contains("com.mitedex.client.category.SHARE_TARGET"));
        assertTrue(ann.isLongLived());
        assertEquals("success null", call("direct_share", "clear").toString());
    }

    @Test
    public void directShareKeepsTheLimitRefusesAnEmptyLabelAndDropsStaleTargets() {
        launch();
        ShortcutManager manager = app.getSystemService(ShortcutManager.class);
        // With a limit of one shortcut per activity, publishing two targets keeps only the first,
        // so ids reads "a".
        shadowOf(manager).setMaxShortcutCountPerActivity(1);
        List<Object> targets = Arrays.asList(target("a", "A"), target("b", "B"));

        call("direct_share", "publish", "targets", targets);
        assertEquals("a", ids(manager));
        // A target with an empty label is refused with an error whose message the test matches
        // word for word.
        Reply empty = call("direct_share", "publish", "targets", Arrays.asList(target("c", "")));
        assertEquals("Shortcut must have a non-empty label", empty.message);

        // Before R the targets that are not kept are removed as dynamic shortcuts.
        int sdk = Build.VERSION.SDK_INT;
        // API 29 is below R, so the removal path runs here; SDK_INT is restored in finally because
        // it is static and outlives this test.
        setSdk(29);
        try {
            call("direct_share", "publish", "targets", targets.subList(1, 2));
            // Publishing only "b" replaces "a" rather than adding to it.
            assertEquals("b", ids(manager));
            call("direct_share", "clear");
            assertEquals("", ids(manager));
        } finally {
            setSdk(sdk);
        }
    }

    @Test
    public void browserOpensAndSignInAnswersTheRedirect() {
        ActivityController<AppActivity> controller = launch();

        // With inApp true the url opens as a custom tab: the started intent carries the custom
        // tabs session extra and the url as its data.
        assertEquals(Boolean.TRUE, call("browser", "open", "url", "https://example.org", "inApp", true).value);
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://example.org", opened.getDataString());
        assertTrue(opened.hasExtra("android.support.customtabs.extra.SESSION"));

        // authenticate stays pending until a redirect using the given scheme comes back to the
        // activity.
        Reply auth = send("browser", "authenticate", "url", "https://example.org/auth", "scheme", "mitedex");
        assertFalse(auth.done);
        // The redirect is delivered the way a return from the browser happens: pause, new intent,
        // resume.
        controller.pause();
        controller.newIntent(intent(Intent.ACTION_VIEW, "mitedex://auth?code=1"));
        controller.resume();

        // The reply holds the whole redirect uri, and because the sign-in consumed it, nothing
        // goes out on the links channel.
        assertEquals("success mitedex://auth?code=1", auth.toString());
        assertTrue(DartSide.sent("telegram_links").isEmpty());
    }

    @Test
    public void signInIsCancelledOnReturnOrBySecondRequestAndFailsWithoutBrowser() {
        ActivityController<AppActivity> controller = launch();

        // A second authenticate cancels the first at once, so only one sign-in is ever pending.
        Reply first = send("browser", "authenticate", "url", "https://example.org/a", "scheme", "mitedex");
        Reply second = send("browser", "authenticate", "url", "https://example.org/a", "scheme", "mitedex");
        assertEquals("error cancelled null", first.toString());
        assertFalse(second.done);
        controller.pause();
        // Returning with a view intent that does not use the pending scheme ends the sign-in as
        // cancelled instead of answering it.
        controller.newIntent(intent(Intent.ACTION_VIEW, "https://example.org/other"));
        controller.resume();
        assertEquals("error cancelled null", second.toString());

        // With activity checking on, starting an intent that no activity resolves fails, so the
        // nobrowser scheme has no handler.
        shadowOf(app).checkActivities(true);
        assertEquals("error no_browser null", call("browser", "authenticate", "url", "nobrowser://x", "scheme", "m").toString());
        // After the no_browser failure no pending sign-in is left on BrowserLauncher.
        assertNull(BrowserLauncher.pending);
        // open reports false instead of failing when nothing can show the url.
        assertEquals(Boolean.FALSE, call("browser", "open", "url", "nobrowser://x").value);
    }

    @Test
    public void pickedDocumentIsCopiedAndACancelledPickAnswersNull() throws Exception {
        AppActivity activity = launch().get();

        Reply pick = send("document_picker", "pick", "mimeType", "application/pdf");
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        // The result points at a foreign document whose text is "pdf body".
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(foreign("r.pdf", "pdf body")));
        // The document is copied before the reply completes, so the test waits for it.
        DartSide.await(() -> pick.done);

        Map<?, ?> picked = (Map<?, ?>) pick.value;
        // "pdf body" is eight bytes in UTF-8, so the reported size is 8, as a Long.
        assertEquals(8L, picked.get("size"));
        assertEquals("pdf body", read(picked.get("path")));

        Reply cancelled = send("document_picker", "pick");
        request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled pick answers success with null rather than an error.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("success null", cancelled.toString());
    }

    @Test
    public void pickerAnswersNullForOwnFilesOrWhenReplacedAndFailsOnUnreadableContent() throws Exception {
        AppActivity activity = launch().get();

        Reply first = send("document_picker", "pick");
        shadowOf(activity).getNextStartedActivityForResult();
        // Starting a media pick while a document pick is open answers the earlier one with null.
        Reply media = send("document_picker", "pickMedia");
        assertEquals("success null", first.toString());
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // pickMedia opens a chooser rather than the document UI directly.
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        Uri own = provided(file(app.getFilesDir(), "k.txt"));
        // A result pointing at the app's own provider uri is refused with a null answer.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(own));
        assertEquals("success null", media.toString());

        Reply broken = send("document_picker", "pick");
        request = shadowOf(activity).getNextStartedActivityForResult();
        // No stream is registered for this uri, so it cannot be opened and the pick fails with
        // copy_failed.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://other.app/docs/missing")));
        DartSide.await(() -> broken.done);
        assertEquals("copy_failed", broken.code);
    }

    @Test
    public void mediaExportSharesSavesAndOpensThroughTheFileProvider() throws Exception {
        AppActivity activity = launch().get();
        File photo = file(app.getCacheDir(), "p.jpg");
        File video = file(app.getCacheDir(), "v.mp4");

        // Two paths produce one SEND_MULTIPLE intent wrapped in a chooser, so the test reads the
        // inner intent from EXTRA_INTENT.
        assertEquals("success null", call("media_export", "share",
                "paths", Arrays.asList(photo.getPath(), video.getPath()), "text", "hi").toString());
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        assertEquals("hi", shared.getStringExtra(Intent.EXTRA_TEXT));
        // Paths become provider uris in order, so the second stream is the video's uri, and the
        // read grant lets the receiving app open them.
        assertEquals(provided(video), shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).get(1));
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        assertEquals("success true", call("media_export", "saveToGallery", "path", video.getPath(), "isVideo", true).toString());

        // With an empty mimeType the view intent still gets video/mp4 for v.mp4, so the type is
        // worked out from the file.
        assertEquals("success null", call("media_export", "open", "path", video.getPath(), "mimeType", "").toString());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("video/mp4", view.getType());
        assertEquals(provided(video), view.getData());
    }

    @Test
    public void saveToGalleryBelowQSharesOneStorageRequestAndAnswersTheGrant() throws Exception {
        AppActivity activity = launch().get();
        String photo = file(app.getCacheDir(), "q.jpg").getPath();
        int sdk = Build.VERSION.SDK_INT;
        // API 28 is below Q, where saving to the gallery needs the storage permission.
        setSdk(28);
        try {
            // Two saves made while the prompt is open share one permission request with code 4712,
            // and neither completes until it is answered.
            Reply denied1 = send("media_export", "saveToGallery", "path", photo);
            Reply denied2 = send("media_export", "saveToGallery", "path", photo);
            assertEquals(4712, shadowOf(activity).getLastRequestedPermission().requestCode);
            assertFalse(denied1.done);
            // Null data stands for a dismissed request, which answers every waiting save with
            // false.
            answerPermissions(activity, null);
            assertEquals("success false", denied1.toString());
            assertEquals("success false", denied2.toString());

            Reply granted = send("media_export", "saveToGallery", "path", photo);
            // 0 is PackageManager.PERMISSION_GRANTED for the storage permission, so the waiting
            // save goes ahead and answers true.
            answerPermissions(activity, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{0}));
            DartSide.await(() -> granted.done);
            assertEquals("success true", granted.toString());
        } finally {
            setSdk(sdk);
        }
        // A path that does not exist makes saving fail with save_failed, while open fails with the
        // plain error code.
        assertEquals("save_failed", call("media_export", "saveToGallery", "path", "/nowhere/x.jpg").code);
        assertEquals("error", call("media_export", "open", "path", "/nowhere/x.jpg").code);
    }

    @Test
    public void appIconAnswersTheCurrentIconSwitchesItAndRefusesAnUnknownOne() {
        launch();
        assertEquals("default", call("app_icon", "current").value);
        // Only known icon names are accepted; any other gives unknown_icon.
        assertEquals("unknown_icon", call("app_icon", "set", "icon", "neon").code);

        // Switching to alternate disables the DefaultIcon component, which the test checks in the
        // package manager.
        assertEquals("success null", call("app_icon", "set", "icon", "alternate").toString());
        assertEquals("alternate", call("app_icon", "current").value);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, "com.mitedex.client.DefaultIcon")));
    }

    @Test
    public void secureWindowAndHomeShortcutPin() {
        AppActivity activity = launch().get();

        // setSecure sets and clears FLAG_SECURE on the activity window.
        call("secure_window", "setSecure", "secure", true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        call("secure_window", "setSecure", "secure", false);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // Pinning answers true, and the pinned shortcut's intent carries the link as its data.
        assertEquals(Boolean.TRUE, call("home_shortcuts", "pin", "id", "c3", "label", "Cat", "link", "https://example.org/c").value);
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("c3", pinned.getId());
        assertEquals("https://example.org/c", pinned.getIntent().getDataString());
        // Without a link the pin is refused with bad_args.
        assertEquals("bad_args", call("home_shortcuts", "pin", "id", "x", "label", "X").code);
    }

    @Test
    public void callPayloadInANewIntentShowsOverTheLockScreen() {
        ActivityController<AppActivity> controller = launch();

        // The payload "chat|9" leaves the lock screen flags off; only "call|9" sets both
        // show-when-locked and turn-screen-on.
        controller.newIntent(intent(Intent.ACTION_MAIN, null).putExtra("payload", "chat|9"));
        assertFalse(shadowOf(controller.get()).getShowWhenLocked());
        controller.newIntent(intent(Intent.ACTION_MAIN, null).putExtra("payload", "call|9"));

        assertTrue(shadowOf(controller.get()).getShowWhenLocked());
        assertTrue(shadowOf(controller.get()).getTurnScreenOn());
    }
}
