/*
 * Answers method-channel calls on the platform side, with one class serving many groups of
 * methods. The integer mode fixed at construction picks which group onMethodCall recognises, and
 * the call's method name then picks the action. Modes 0 through 13 cover component toggling, media
 * players, biometric checks, browser launching, a performance estimate, share shortcuts, file
 * picking, labelling, live location, file actions, notification sounds, call service control,
 * device info and data wiping; any other mode reaches an audio session branch. State that must
 * outlive one call, such as players, pending permission requests, waiting results and the playing
 * ringtone, sits in static fields of helper holders rather than in this object. A branch answers
 * the MethodResult either at once or by handing it to a task, listener or pending slot, and
 * unknown method names get notImplemented.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.IconCompat;

import com.mitedex.client.AppActivity;
import com.mitedex.client.calls.OngoingCallService;
import com.mitedex.client.location.LiveLocationService;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Instances hold only a mode and a context, so two handlers with different modes still share every
 * static holder their branches touch.
 */
public final class FileAndCallChannelHandler implements MethodCallHandler {
    /**
     * Selects the branch in onMethodCall: values 0 to 13 each have a case, and anything else,
     * negatives included, reaches the audio session default branch.
     */
    public final int mode;
    /**
     * Used for the package manager, system services, service starts and FileProvider lookups; when
     * no activity is held, activities are started from it with FLAG_ACTIVITY_NEW_TASK, which a
     * non-activity context requires.
     */
    public final Context context;

    public FileAndCallChannelHandler(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Handles sharing, saving to the gallery and opening of files.
     *
     * @param call   The method to invoke.
     * @param result A {@link MethodResult} used for submitting the result of the call.
     */
    private void handleFileActions(MethodCall call, MethodResult result) {
        switch (call.method) {
        case "share": {
            // The argument is cast unchecked; a missing list becomes empty, which leads to a
            // text-only share below.
            List<String> paths = ((List<String>) call.argument("paths"));
            if (paths == null) {
                paths = Collections.emptyList();
            }
            String text = (String) call.argument("text");

            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
            // provider's configured roots. The channel answers that exception as an error.
            String authority = context.getPackageName() + ".files";
            // collectionSizeOrDefault uses the list's size as the initial capacity; the 10 only
            // applies to iterables that are not collections.
            ArrayList<Uri> uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
            for (Iterator<String> it = paths.iterator(); it.hasNext(); ) {
                String item = it.next();
                uris.add(FileProvider.getUriForFile(context, authority, new File(item)));
            }

            // Example: one path yields ACTION_SEND with a single EXTRA_STREAM, three paths yield
            // ACTION_SEND_MULTIPLE with an array-list extra, and no path also uses ACTION_SEND.
            String action = uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND;
            Intent intent = new Intent(action);
            if (text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            switch (uris.size()) {
            case 0: {
                intent.setType("text/plain");
                break;
            }
            case 1: {
                intent.putExtra(Intent.EXTRA_STREAM, CollectionsKt.first(uris));
                String mimeType = context.getContentResolver().getType(CollectionsKt.first(uris));
                intent.setType(mimeType != null ? mimeType : "*/*");
                break;
            }
            default:
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                intent.setType("*/*");
            }

            // Copying every URI into ClipData lets FLAG_GRANT_READ_URI_PERMISSION reach each
            // stream, since the grant covers the intent's data and ClipData URIs, not extras
            // alone.
            if (!uris.isEmpty()) {
                Uri first = CollectionsKt.first(uris);
                ClipData clipData = ClipData.newRawUri(null, first);
                for (Iterator<Uri> it = CollectionsKt.drop(uris, 1).iterator(); it.hasNext(); ) {
                    Uri uri = it.next();
                    clipData.addItem(new ClipData.Item(uri));
                }
                intent.setClipData(clipData);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser has a null title and wraps the inner intent together with its flags.
            Intent chooserIntent = Intent.createChooser(intent, null);
            // The held activity is preferred so the chooser opens in the current task; success is
            // sent right after the launch and says nothing about whether anything was shared.
            Activity activity = ActivityHolder.activity;
            if (activity != null) {
                activity.startActivity(chooserIntent);
            } else {
                context.startActivity(chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            result.success(null);
            return;
        }
        case "saveToGallery": {
            String path = (String) call.argument("path");

            File file = new File(path);
            // Comparing with true treats a missing or non-boolean argument as false.
            boolean isVideo = Intrinsics.areEqual(call.argument("isVideo"), true);
            // The task holds the MethodResult, so this branch never answers directly. The task is
            // applied with true once writing is allowed, or with false when the permission cannot
            // be asked for.
            SaveToGalleryTask task = new SaveToGalleryTask(1, (MethodResultWrapper) result, context, file, isVideo);

            // The storage write permission matters only below Android Q; from Q on, the task runs
            // straight away with true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PermissionCompat.checkSelfPermission(context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Activity activity = ActivityHolder.activity;
                // Without an activity no permission dialog can be shown, so the task runs with
                // false at once.
                if (activity == null) {
                    task.apply(false);
                    return;
                }
                // Tasks queue in the shared pending list, and only the call that makes its size
                // one sends the request with code 0x1268. Saves issued while that prompt is open
                // therefore join the list instead of opening a second prompt.
                ArrayList pending = ActivityHolder.pending;
                pending.add(task);
                if (pending.size() == 1) {
                    PermissionCompat.requestPermissions(activity,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x1268);
                }
                return;
            }

            task.apply(true);
            return;
        }
        case "open": {
            String path = (String) call.argument("path");
            String mimeType = (String) call.argument("mimeType");

            String authority = context.getPackageName() + ".files";
            // Uses the same authority as share, so both branches resolve files through the same
            // provider roots.
            Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
            String resolvedMimeType = "*/*";
            if (mimeType != null && (mimeType.length() <= 0 || Intrinsics.areEqual(mimeType, "application/octet-stream"))) {
                mimeType = null;
            }
            if (mimeType != null) {
                resolvedMimeType = mimeType;
            } else {
                String mimeType2 = context.getContentResolver().getType(uri);
                if (mimeType2 != null) {
                    resolvedMimeType = mimeType2;
                }
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, resolvedMimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only ActivityNotFoundException becomes the noApp error; any other exception from
            // startActivity propagates.
            try {
                Activity activity = ActivityHolder.activity;
                if (activity != null) {
                    activity.startActivity(intent);
                } else {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                result.success(null);
                return;
            } catch (ActivityNotFoundException e) {
                result.error("noApp", null, null);
                return;
            }
        }
        default:
            result.notImplemented();
        }
    }

    /**
     * Handles starting and stopping the ongoing call service and its screen capture.
     *
     * @param call   The method to invoke.
     * @param result A {@link MethodResult} used for submitting the result of the call.
     */
    private void handleCallActions(MethodCall call, MethodResult result) {
        switch (call.method) {
        case "start": {
            // Missing title, text and channel name become empty strings, so the service always
            // receives every extra.
            String title = (String) call.argument("title");
            if (title == null) {
                title = "";
            }
            String text = (String) call.argument("text");
            if (text == null) {
                text = "";
            }
            String channelName = (String) call.argument("channelName");
            if (channelName == null) {
                channelName = "";
            }
            Boolean camera = (Boolean) call.argument("camera");
            // A missing camera flag means false.
            boolean isCameraCall = camera != null ? camera.booleanValue() : false;

            // Record-audio permission is only checked here, never requested; without it the
            // service is not started and the call answers false.
            boolean hasPermission = context.checkPermission(android.Manifest.permission.RECORD_AUDIO,
                    android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            boolean started = false;
            if (hasPermission) {
                Intent intent = new Intent(context, OngoingCallService.class).putExtra("title", title).putExtra("text",
                        text).putExtra("channelName", channelName).putExtra("camera", isCameraCall);
                try {
                    // From Android O a service started from the background has to run in the
                    // foreground, so the start goes through ServiceStarter.startForegroundService
                    // there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ServiceStarter.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                    started = true;
                } catch (RuntimeException e) {
                    started = false;
                }
            }
            result.success(started);
            return;
        }
        case "stop": {
            // Stopping a service that is not running is allowed, and the call answers null either
            // way.
            context.stopService(new Intent(context, OngoingCallService.class));
            result.success(null);
            return;
        }
        case "screenCapture": {
            Boolean on = (Boolean) call.argument("on");
            boolean active = on != null ? on.booleanValue() : false;
            // The static flag is set before the service is touched and is cleared again on each
            // failure path, so it stays true only when a running service accepted the
            // notification.
            OngoingCallService.screenCaptureActive = active;

            boolean ok = true;
            OngoingCallService service = OngoingCallService.instance;
            // With no running service the flag is cleared. Turning capture on from Q onward
            // answers false, while turning it off, or asking below Q, still answers true.
            if (service == null) {
                OngoingCallService.screenCaptureActive = false;
                if (active && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ok = false;
                }
            } else if (!service.startForegroundNotification()) {
                OngoingCallService.screenCaptureActive = false;
                service.startForegroundNotification();
                ok = !active;
            }

            result.success(ok);
            return;
        }
        default:
            result.notImplemented();
        }
    }

    /**
     * Switches on mode first and then on call.method; every branch returns after handling, so one
     * group runs per call.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        Context context = this.context;
        switch (this.mode) {
        case 0: {
            // Maps an id to a Pair of a component name and that component's default enabled flag;
            // map order decides which entry wins below.
            LinkedHashMap icons = AppIconSwitcher.icons;

            switch (call.method) {
            case "current": {
                // Walks the entries in map order and stops at the first one whose effective state
                // is enabled.
                Iterable entries = icons.entrySet();
                Iterator it = entries.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object element = it.next();
                    Map.Entry entry = (Map.Entry) element;
                    Pair pair = (Pair) entry.getValue();
                    String componentName = (String) pair.getFirst();
                    boolean enabled = (Boolean) pair.getSecond();

                    // an unset state falls back to the icon's default
                    int state = context.getPackageManager().getComponentEnabledSetting(
                            AppIconSwitcher.componentFor(context, componentName));
                    // An explicit setting overrides the Pair's default: only
                    // COMPONENT_ENABLED_STATE_ENABLED counts as enabled, and any other non-default
                    // state counts as disabled.
                    if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                        enabled = state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
                    }

                    if (enabled) {
                        found = element;
                        break;
                    }
                }
                String iconId;
                Map.Entry entry2 = (Map.Entry) found;
                String s = null;
                if (entry2 != null) {
                    s = (String) entry2.getKey();
                }
                // When no entry is enabled the answer is "default"; an enabled entry with a null
                // key also yields "default".
                if (s == null) {
                    iconId = "default";
                } else {
                    iconId = s;
                }
                result.success(iconId);
                return;
            }
            case "set": {
                String iconId = (String) call.argument("icon");
                // A null id, or one not in the map, is rejected before the package manager is
                // touched; the error message quotes the id as given.
                if (iconId == null || !icons.containsKey(iconId)) {
                    result.error("unknown_icon", HashUtil.concat("No app icon \"", iconId, "\""), null);
                    return;
                }
                PackageManager pm = context.getPackageManager();
                String componentName = (String) ((Pair) MapsKt.getValue(icons, iconId)).getFirst();
                // The chosen component is enabled before the others are disabled, so they are
                // never all disabled at once; DONT_KILL_APP keeps the process alive across each
                // change.
                pm.setComponentEnabledSetting(AppIconSwitcher.componentFor(context, componentName),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                // Compares component names, so any other entry that shares the chosen component's
                // name stays enabled.
                for (Iterator it3 = icons.values().iterator(); it3.hasNext(); ) {
                    String otherName = (String) ((Pair) it3.next()).getFirst();
                    if (!Intrinsics.areEqual(otherName, componentName)) {
                        pm.setComponentEnabledSetting(AppIconSwitcher.componentFor(context, otherName),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                result.success(null);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 1: {
            // Players live in a static map keyed by the integer id. Every method reads id first,
            // so a missing id argument throws before any branch runs.
            LinkedHashMap players = PlayerRegistry.players;
            int id = ((Number) call.argument("id")).intValue();
            switch (call.method) {
            case "load": {
                String source = (String) call.argument("source");
                boolean speech = Intrinsics.areEqual(call.argument("speech"), true);
                Object existing = players.get(id);

                // A player for an id is built and configured only once; later load calls for the
                // same id reuse it and only replace its media.
                if (existing == null) {
                    ExoPlayerWrapper wrapper = new ExoPlayerBuilder(context).build();

                    existing = wrapper;

                    wrapper.ensureInitialized();

                    // playWhenReady is set so playback starts once preparation finishes, unless
                    // the wrapper is already released.
                    if (!wrapper.released) {
                        wrapper.playerControl.setPlayWhenReady(true);
                    }
                    LockManager renderer = wrapper.audioRenderer;
                    LockManager renderer2 = wrapper.videoRenderer;
                    wrapper.ensureInitialized();
                    // Each toggle runs only when the flag differs from its target, so the owner is
                    // told once per change; renderer2 ends enabled and renderer disabled.
                    if (!renderer2.enabled) {
                        renderer2.enabled = true;
                        renderer2.applyEnabled(true, renderer2.owner);
                    }
                    if (renderer.enabled) {
                        renderer.enabled = false;
                        renderer.applyDisabled(false, renderer.owner);
                    }
                    // Added only when the player is created, so each player carries a single
                    // PlayerIdListener for its id.
                    wrapper.listeners.addListener(new PlayerIdListener(id));

                    players.put(id, existing);
                }

                AudioPlayer exo = (AudioPlayer) existing;

                // Routing is applied again on every load: speech selects OutputRouting(1, 1),
                // anything else OutputRouting(2, 1).
                OutputRouting routing = new OutputRouting(speech ? 1 : 2, 1);
                ExoPlayerWrapper exoPlayer = (ExoPlayerWrapper) exo;
                exoPlayer.setOutputRouting(routing, true);

                // The MethodResult goes to a ReadyListener with a fresh OnceFlag, and this branch
                // never answers it directly. Each load adds one more ReadyListener to the same
                // player.
                OnceFlag readySignal = new OnceFlag();
                exoPlayer.listeners.addListener(new ReadyListener(readySignal, exo, (MethodResultWrapper) result));

                // The prefix test is case-sensitive and also matches https; any other source is
                // wrapped as a file URI built from the string as a path.
                Uri uri2 = StringsKt.startsWith(source, "http", false) ? Uri.parse(source) : Uri.fromFile(
                        new File(source));

                ClipRangeBuilder clipBuilder = new ClipRangeBuilder();
                LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                MediaItemRequest request = uri2 != null ? new MediaItemRequest(uri2, null, null,
                        Collections.EMPTY_LIST, ImmutableObjectList.EMPTY, -9223372036854775807L) : null;
                // The entry has an empty id, default clip and live settings and empty metadata;
                // only the request carries the URI.
                MediaEntry mediaEntry = new MediaEntry("", new ClipSettings(clipBuilder), request,
                        new LiveSettings(liveBuilder), MediaDetails.EMPTY, RequestDetails.EMPTY);
                // The source is set before prepare, so the new entry is what gets prepared.
                exoPlayer.setMediaSource(mediaEntry);
                exoPlayer.prepare();
                return;
            }
            case "play": {
                // play, pause, setVolume, seek, setEarpiece and dispose all answer null for an
                // unknown id, without an error.
                AudioPlayer player = (AudioPlayer) players.get(id);
                if (player != null) {
                    ((ExoPlayerWrapper) player).play(true);
                }
                result.success(null);
                return;
            }
            case "pause": {
                AudioPlayer player = (AudioPlayer) players.get(id);
                if (player != null) {
                    ((ExoPlayerWrapper) player).play(false);
                }
                result.success(null);
                return;
            }
            case "setVolume": {
                AudioPlayer player = (AudioPlayer) players.get(id);
                if (player != null) {
                    float volume = ((Number) call.argument("volume")).floatValue();
                    ((ExoPlayerWrapper) player).setVolume(volume);
                }
                result.success(null);
                return;
            }
            case "seek": {
                AudioPlayer player = (AudioPlayer) players.get(id);
                if (player != null) {
                    long toPos = ((Number) call.argument("position")).longValue();
                    ExoPlayerWrapper wrapper = (ExoPlayerWrapper) player;
                    // Seeks within the current item: the index stays the same and only the
                    // position changes.
                    wrapper.seek(wrapper.getCurrentIndex(), toPos);
                }
                result.success(null);
                return;
            }
            case "setEarpiece": {
                AudioPlayer player = (AudioPlayer) players.get(id);
                if (player != null) {
                    // on=true gives OutputRouting(1, 2), and anything else gives OutputRouting(1,
                    // 1).
                    boolean off = !Intrinsics.areEqual(call.argument("on"), true);
                    OutputRouting target = new OutputRouting(1, off ? 1 : 2);
                    ExoPlayerWrapper exoPlayerWrapper = (ExoPlayerWrapper) player;
                    exoPlayerWrapper.setOutputRouting(target, true);
                }
                result.success(null);
                return;
            }
            case "dispose": {
                // The player is removed before it is released, so a later load for the same id
                // builds a fresh one.
                AudioPlayer player = (AudioPlayer) players.remove(Integer.valueOf(id));
                if (player != null) {
                    ((ExoPlayerWrapper) player).release();
                }
                result.success(null);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 2: {
            switch (call.method) {
            case "isAvailable": {
                boolean ok;
                // Three tiers by API level. R and later ask ActivityManagerUtil.canAuthenticate, Q
                // uses the no-argument canAuthenticate, and earlier versions need fingerprint
                // hardware with at least one enrolled fingerprint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    BiometricManager bm = (BiometricManager) context.getSystemService(BiometricManager.class);
                    ok = bm != null && ActivityManagerUtil.canAuthenticate(bm) == BiometricManager.BIOMETRIC_SUCCESS;
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    BiometricManager bm = (BiometricManager) context.getSystemService(BiometricManager.class);
                    ok = bm != null && bm.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
                } else {
                    FingerprintManager manager = (FingerprintManager) context.getSystemService(
                            FingerprintManager.class);
                    ok = manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
                }
                result.success(ok);
                return;
            }
            case "authenticate": {
                AppActivity activity = BiometricActivityHolder.activity;
                // Without a held activity no prompt can be shown, so the answer is false instead
                // of an error.
                if (activity == null) {
                    result.success(false);
                    return;
                }
                String title = (String) call.argument("title");
                String cancel = (String) call.argument("cancel");
                String touchSensor = (String) call.argument("touchSensor");

                // finished wraps the MethodResult, and onAuthResult pairs it with a OnceFlag.
                // Button clicks, prompt callbacks and the missing-manager case below all report
                // through this one function.
                ResultCallback finished = new ResultCallback((MethodResultWrapper) result, 0);

                OnceFlag signal = new OnceFlag();
                CallbackFunction onAuthResult = new CallbackFunction(signal, 1, finished);

                CancellationSignal cancellation = new CancellationSignal();
                // From P on, the system BiometricPrompt is used, with its negative button and its
                // callbacks delivered on the activity's main executor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Executor mainExecutor = activity.getMainExecutor();

                    BiometricPromptHelper.init();
                    BiometricPrompt.Builder builder = BiometricPromptHelper.createBuilder(activity).setTitle(
                            title).setNegativeButton(cancel, mainExecutor, new ClickListener(3, onAuthResult));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Applied only from R on, after the title and negative button are set and
                        // before build.
                        ActivityManagerUtil.setDeviceCredentialFallback(builder);
                    }
                    BiometricPrompt prompt = builder.build();
                    prompt.authenticate(cancellation, mainExecutor, new AuthCallback(0, onAuthResult));
                } else {
                    // Before P the fingerprint manager is used with a dialog built here. The
                    // dialog's negative button and its cancel listener both hold the cancellation
                    // signal, so dismissing the dialog can end the scan.
                    Context appContext = activity.getApplicationContext();
                    FingerprintManager manager = (FingerprintManager) appContext.getSystemService(
                            FingerprintManager.class);
                    if (manager == null) {
                        // A missing manager reports false through the shared callback instead of
                        // answering directly.
                        onAuthResult.apply(false);
                    } else {
                        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(
                                touchSensor).setNegativeButton(cancel, new ClickListener(0, cancellation)).setOnCancelListener(
                                new CancelListener(cancellation)).show();
                        // Called with no crypto object, flags 0 and a null handler;
                        // FingerprintCallback also receives the dialog.
                        manager.authenticate(null, cancellation, 0,
                                new FingerprintCallback(dialog, onAuthResult), null);
                    }
                }
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 3: {
            switch (call.method) {
            case "open": {
                String url = (String) call.argument("url");
                Uri uri = Uri.parse(url);
                // A missing inApp flag opens outside the app; the answer is the boolean that
                // BrowserLauncher.launch returns.
                boolean inApp = Intrinsics.areEqual(call.argument("inApp"), true);
                result.success(BrowserLauncher.launch(context, uri, inApp));
                return;
            }
            case "authenticate": {
                String url = (String) call.argument("url");
                Uri uri = Uri.parse(url);
                //also cancels any pending request
                PendingBrowserCallback pending = BrowserLauncher.pending;
                // Only one authentication can wait at a time, so the earlier caller gets a
                // cancelled error before its slot is overwritten.
                if (pending != null) {
                    ((MethodResultWrapper) pending.result).error("cancelled", null, null);
                }
                String scheme = (String) call.argument("scheme");
                // The slot is filled before launching and the result stays unanswered here; it
                // waits in BrowserLauncher.pending together with the expected scheme.
                BrowserLauncher.pending = new PendingBrowserCallback(scheme, (MethodResultWrapper) result);
                // The launch is forced in-app. On failure the slot is emptied again so no stale
                // entry remains, and the caller gets no_browser.
                if (!BrowserLauncher.launch(context, uri, true)) {
                    BrowserLauncher.pending = null;
                    result.error("no_browser", null, null);
                }
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 4: {
            switch (call.method) {
            case "performanceClass": {
                // The class is computed once and cached statically, so later calls skip the memory
                // query and the CPU file reads.
                Integer performanceClass = PerformanceClassCache.value;
                if (performanceClass == null) {
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                    int cores = Runtime.getRuntime().availableProcessors();
                    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                    manager.getMemoryInfo(info);
                    long totalRam = info.totalMem;

                    //detect max frequency by going through all cores
                    IntIterator cpus = RangesKt.until(0, cores).iterator();
                    Integer maxFrequency = null;
                    while (cpus.hasNext()) {
                        int cpu = cpus.nextInt();
                        Object frequency;
                        try {
                            // Each file holds a frequency in kHz, and dividing by 1000 gives MHz,
                            // so 2400000 becomes 2400. An unreadable or non-numeric file counts as
                            // 0 MHz.
                            frequency = Integer.parseInt(StringsKt.trim((CharSequence) FilesKt.readText(new File(
                                    "/sys/devices/system/cpu/cpu" + cpu + "/cpufreq/cpuinfo_max_freq"), Charsets.UTF_8)).toString())
                                    / 1000; //in MHz
                        } catch (Throwable t) {
                            frequency = new Failure(t);
                        }
                        if (frequency instanceof Failure) {
                            frequency = 0;
                        }
                        Integer candidate = ((Number) frequency).intValue();
                        // Keeps the highest value seen; with zero cores the loop never runs, and
                        // maxFreq ends as 0.
                        if (maxFrequency == null || maxFrequency.compareTo(candidate) < 0) {
                            maxFrequency = candidate;
                        }
                    }

                    int maxFreq;
                    if (maxFrequency != null) {
                        maxFreq = maxFrequency.intValue();
                    } else {
                        maxFreq = 0;
                    }

                    // normal needs a device that is not low-RAM, with at least 3 GiB of total
                    // memory and more than four cores; a device that fails this gets class 0.
                    boolean normal = !manager.isLowRamDevice() && totalRam >= 1024L * 1024 * 1024 * 3 && cores > 4;
                    // A normal device gets class 1, unless it declares media performance class S
                    // or higher on S or later, or has 6 GiB or more, eight or more cores and a top
                    // core of at least 2400 MHz. Example: 4 GiB, 8 cores and 2800 MHz on Android
                    // 11 give 1; 8 GiB, 8 cores and 2800 MHz give 2; 8 GiB with 4 cores gives 0.
                    boolean average = normal && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || Build.VERSION.MEDIA_PERFORMANCE_CLASS < Build.VERSION_CODES.S) && (totalRam < 1024L * 1024 * 1024 * 6 || cores < 8 || maxFreq < 2400);
                    int value = !normal ? 0 : average ? 1 : 2;
                    PerformanceClassCache.value = Integer.valueOf(value);
                    performanceClass = PerformanceClassCache.value;
                }
                result.success(performanceClass);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 5: {
            switch (call.method) {
            case "publish": {
                // targets is a list of maps, each read for id, label and icon bytes. A missing
                // list publishes nothing but still passes an empty id set to
                // ShortcutPublisher.update.
                List targets = (List) call.argument("targets");
                List targets2 = targets != null ? targets : Collections.emptyList();
                // Below N_MR1 the limit is fixed at 5, since there is no ShortcutManager to ask.
                int maxCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? context.getSystemService(ShortcutManager.class).getMaxShortcutCountPerActivity() : 5;
                Iterable targetsIterable = targets2;
                // A negative limit skips publishing and is reported through throwIllegalArgumentOf
                // instead.
                if (maxCount >= 0) {
                    List limited;
                    // Keeps at most maxCount targets from the front. Six targets with a limit of
                    // four keep the first four, a limit of zero keeps none, and a limit above the
                    // count keeps them all.
                    switch (maxCount) {
                    case 0: {
                        limited = Collections.emptyList();
                        break;
                    }
                    default:
                        if (targetsIterable instanceof Collection) {
                            if (maxCount >= ((Collection) targetsIterable).size()) {
                                limited = CollectionsKt.toList(targetsIterable);
                            } else if (maxCount == 1) {
                                limited = CollectionsKt.listOf(
                                        CollectionsKt.first(targetsIterable));
                            } else {
                                int count = 0;
                                ArrayList list2 = new ArrayList(maxCount);
                                for (Iterator it4 = targetsIterable.iterator(); it4.hasNext(); ) {
                                    Object shortcut = it4.next();
                                    list2.add(shortcut);
                                    count++;
                                    if (count == maxCount) {
                                        break;
                                    }
                                }
                                limited = CollectionsKt.optimizeReadOnlyList(list2);
                            }
                        } else {
                            int count2 = 0;
                            ArrayList list3 = new ArrayList(maxCount);
                            for (Iterator it5 = targetsIterable.iterator(); it5.hasNext(); ) {
                                Object shortcut2 = it5.next();
                                count2++;
                                list3.add(shortcut2);
                                if (count2 == maxCount) {
                                    break;
                                }
                            }
                            limited = CollectionsKt.optimizeReadOnlyList(list3);
                        }

                        break;
                    }
                    List shortcuts = limited;

                    ArrayList targetsInRank = new ArrayList(CollectionsKt.collectionSizeOrDefault(shortcuts, 10));
                    int index = 0;
                    // Rank is the target's position in the trimmed list, starting at 0, so earlier
                    // targets rank lower; the overflow check guards the index counter.
                    for (Object item : shortcuts) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Map targetMap = (Map) item;

                        // Each map must carry an icon byte array, since a null entry makes the
                        // length access throw; the bytes are decoded into a bitmap icon straight
                        // away.
                        byte[] iconBuffer = (byte[]) targetMap.get("icon");
                        String targetId = (String) targetMap.get("id");

                        ShortcutBuilder target = new ShortcutBuilder();
                        target.context = context;
                        target.id = targetId;
                        target.label = (String) targetMap.get("label");
                        target.longLived = true;
                        target.rank = index;
                        target.icon = IconCompat.createWithBitmap(BitmapFactory.decodeByteArray(iconBuffer, 0, iconBuffer.length));
                        // Every shortcut opens AppActivity with ACTION_VIEW and carries the
                        // share-target category.
                        target.intents = new Intent[]{new Intent(context, AppActivity.class).setAction(Intent.ACTION_VIEW)};
                        Set categorySet = SetsKt.setOf("com.mitedex.client.category.SHARE_TARGET");
                        CategorySet categories = new CategorySet(0);
                        categories.addAll(categorySet);
                        target.categories = categories;
                        // An empty label or a missing intent stops the whole publish through
                        // throwIllegalArgument and returns without answering. Targets accepted
                        // earlier in the loop have not been pushed at that point.
                        if (TextUtils.isEmpty(target.label)) {
                            MediaPluginHandler.throwIllegalArgument("Shortcut must have a non-empty label");
                            return;
                        }
                        Intent[] intents = target.intents;
                        if (intents == null || intents.length == 0) {
                            MediaPluginHandler.throwIllegalArgument("Shortcut must have an intent");
                            return;
                        }
                        targetsInRank.add(target);
                        index = nextIndex;
                    }

                    // The full id set goes to ShortcutPublisher.update before any shortcut is
                    // pushed; clear sends an empty set through the same call.
                    ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(targetsInRank, 10));
                    for (Object item : targetsInRank) {
                        ids.add(((ShortcutBuilder) item).id);
                    }
                    ShortcutPublisher.update(context, CollectionsKt.toSet(ids));

                    for (Object item : targetsInRank) {
                        ShortcutBuilder shortcut = (ShortcutBuilder) item;
                        int sdk = Build.VERSION.SDK_INT;
                        // The limit is read again for each shortcut, and a limit of zero skips
                        // both pushing and storing that shortcut.
                        int maxPerActivity = sdk >= Build.VERSION_CODES.N_MR1 ? context.getSystemService(
                                ShortcutManager.class).getMaxShortcutCountPerActivity() : 5;
                        if (maxPerActivity == 0) {
                            continue;
                        }
                        // Up to Q, icons of type 6 or 4 are read through their URI stream and
                        // replaced by an in-memory bitmap icon, with type 6 becoming an adaptive
                        // bitmap. If the stream or the decoded bitmap is null, the icon stays as
                        // it was.
                        if (sdk <= Build.VERSION_CODES.Q) {
                            IconCompat icon = shortcut.icon;
                            if (icon != null) {
                                int type = icon.mType;
                                if (type == 6 || type == 4) {
                                    InputStream resourceStream = icon.getUriInputStream(context);
                                    if (resourceStream != null) {
                                        Bitmap bitmap = BitmapFactory.decodeStream(resourceStream);
                                        if (bitmap != null) {
                                            IconCompat iconCompat;
                                            if (type == 6) {
                                                iconCompat = IconCompat.createWithAdaptiveBitmap(bitmap);
                                            } else {
                                                iconCompat = IconCompat.createWithBitmap(bitmap);
                                            }
                                            shortcut.icon = iconCompat;
                                        }
                                    }
                                }
                            }
                        }
                        // R and later push directly. N_MR1 to Q skip the shortcut while rate
                        // limiting is active, and remove the ids from ShortcutIds.idsOf when the
                        // dynamic list is full before adding. Below N_MR1 nothing is pushed to the
                        // system.
                        if (sdk >= Build.VERSION_CODES.R) {
                            context.getSystemService(ShortcutManager.class).pushDynamicShortcut(
                                    shortcut.build());
                        } else if (sdk >= Build.VERSION_CODES.N_MR1) {
                            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

                            if (shortcutManager.isRateLimitingActive()) {
                                continue;
                            }
                            List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
                            if (dynamicShortcuts.size() >= maxPerActivity) {
                                shortcutManager.removeDynamicShortcuts(Arrays.asList(
                                        new String[]{ShortcutIds.idsOf(dynamicShortcuts)}));
                            }
                            ShortcutCompat.pushAll(shortcutManager,
                                    Arrays.asList(new ShortcutInfo[]{shortcut.build()}));
                        }
                        // After each push, the list from ShortcutStore.loadAll decides what
                        // follows. When it is empty, the shortcut's id is removed from the store
                        // and the loop goes on; otherwise ShortcutLogger.report runs and the
                        // method returns.
                        ShortcutDatabase database = ShortcutStore.open(context);
                        saved: {
                            try {
                                database.getClass();
                                // the saved list starts empty, so no eviction happens here
                                ArrayList savedShortcuts = new ArrayList();
                                if (savedShortcuts.size() >= maxPerActivity) {
                                    String[] removedIds = new String[1];
                                    int maxRank = -1;
                                    String removedId = null;
                                    for (Object savedItem : savedShortcuts) {
                                        ShortcutBuilder savedShortcut = (ShortcutBuilder) savedItem;
                                        int rank = savedShortcut.rank;
                                        if (rank > maxRank) {
                                            removedId = savedShortcut.id;
                                            maxRank = rank;
                                        }
                                    }
                                    removedIds[0] = removedId;
                                    Arrays.asList(removedIds);
                                }
                                Arrays.asList(new ShortcutBuilder[]{shortcut});
                            } catch (Exception e) {
                                Iterator listeners = ((ArrayList) ShortcutStore.loadAll(context)).iterator();
                                if (!listeners.hasNext()) {
                                    break saved;
                                }
                                if (listeners.next() == null) {
                                    Collections.singletonList(shortcut);
                                    throw null;
                                }
                                ShortcutLogger.report();
                                return;
                            } catch (Throwable th) {
                                Iterator listeners = ((ArrayList) ShortcutStore.loadAll(context)).iterator();
                                if (!listeners.hasNext()) {
                                    ShortcutStore.remove(context, shortcut.id);
                                    throw th;
                                }
                                if (listeners.next() == null) {
                                    Collections.singletonList(shortcut);
                                    throw null;
                                }
                                ShortcutLogger.report();
                                return;
                            }
                            Iterator listeners = ((ArrayList) ShortcutStore.loadAll(context)).iterator();
                            if (listeners.hasNext()) {
                                if (listeners.next() == null) {
                                    Collections.singletonList(shortcut);
                                    throw null;
                                }
                                ShortcutLogger.report();
                                return;
                            }
                        }
                        ShortcutStore.remove(context, shortcut.id);
                    }
                    // Reached only when every shortcut went through without an early return.
                    result.success(null);
                    return;
                }

                MethodChannelDispatcher.throwIllegalArgumentOf(
                        "Requested element count " + maxCount + " is less than zero.");
                return;
            }
            case "clear": {
                // Sends an empty id set through the same update call that publish uses.
                ShortcutPublisher.update(context, Collections.emptySet());
                result.success(null);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 6: {
            String method = call.method;
            // Both names share the picker path; any other method is not implemented.
            if (method.equals("pick") || call.method.equals("pickMedia")) {
                Activity activity = FilePickerState.activity;
                if (activity == null) {
                    result.error("no_activity", null, null);
                } else {
                    MethodResultWrapper picker = FilePickerState.result;
                    // Only one pick can wait at a time, so a previous caller still waiting is
                    // answered with null before the new result takes its slot.
                    if (picker != null) {
                        picker.success(null);
                    }
                    FilePickerState.result = (MethodResultWrapper) result;

                    boolean pickMedia = call.method.equals("pickMedia");
                    // The kind of pick is kept in FilePickerState next to the waiting result.
                    FilePickerState.pickMedia = pickMedia;

                    Intent pickIntent;
                    if (pickMedia) {
                        Intent[] initialIntents = {new Intent(Intent.ACTION_GET_CONTENT).setType("video/*")};
                        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
                        pickIntent = Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS,
                                initialIntents);
                    } else {
                        Intent intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent2.addCategory(Intent.CATEGORY_OPENABLE);
                        String mimeType = (String) call.argument("mimeType");
                        if (mimeType == null) {
                            mimeType = "*/*";
                        }
                        intent2.setType(mimeType);
                        pickIntent = intent2;
                    }
                    // The result is not answered here; the chooser starts with request code
                    // 0x1269, and only then is DeferredTask queued on the picker executor.
                    activity.startActivityForResult(pickIntent, 0x1269);

                    FilePickerState.executor.execute(new DeferredTask(context, 0));
                }
                return;
            }
            result.notImplemented();
            return;
        }
        case 7: {
            if (!call.method.equals("label")) {
                result.notImplemented();
            } else {
                String path = (String) call.argument("path");
                // The path and the result go to a MultiTaskRunnable on LabelExecutor's executor,
                // so both the work and the answer happen outside this call.
                LabelExecutor.executor.execute(new MultiTaskRunnable(context, path, (MethodResultWrapper) result, 23));
            }
            return;
        }
        case 8: {
            switch (call.method) {
            case "start": {
                String title = (String) call.argument("title");
                String text = (String) call.argument("text");
                String stop = (String) call.argument("stop");
                String channelName = (String) call.argument("channelName");
                // Each missing string becomes empty, so the service always receives all four
                // extras.
                Intent intent = new Intent(context, LiveLocationService.class)
                        .putExtra("title", title == null ? "" : title)
                        .putExtra("text", text == null ? "" : text)
                        .putExtra("stop", stop == null ? "" : stop)
                        .putExtra("channelName", channelName != null ? channelName : "");
                // Unlike the call service, no permission is checked here; started stays true
                // unless starting the service throws a RuntimeException.
                boolean started = true;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ServiceStarter.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                } catch (RuntimeException e) {
                    started = false;
                }

                result.success(started);
                return;
            }
            case "stop": {
                context.stopService(new Intent(context, LiveLocationService.class));
                result.success(null);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 9: {
            handleFileActions(call, result);
            return;
        }
        case 10: {
            switch (call.method) {
            case "play": {
                String withUri = (String) call.argument("uri");
                // Any sound already playing is stopped and forgotten first, so at most one
                // ringtone is held at a time.
                Ringtone ringtone = RingtoneHolder.ringtone;
                if (ringtone != null) {
                    ringtone.stop();
                }
                RingtoneHolder.ringtone = null;
                Uri ringtoneUri = null;
                if (withUri != null) {
                    ringtoneUri = Uri.parse(withUri);
                }
                // A missing uri argument falls back to the default notification sound.
                if (ringtoneUri == null) {
                    ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }
                Ringtone findRingtone = RingtoneManager.getRingtone(context, ringtoneUri);
                // getRingtone can return null, for example for a URI it cannot resolve. Then
                // nothing plays, the holder stays null, and the call still answers success.
                if (findRingtone != null) {
                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(
                            AudioAttributes.USAGE_NOTIFICATION).setContentType(
                            AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                    findRingtone.setAudioAttributes(attributes);
                    findRingtone.play();
                }
                RingtoneHolder.ringtone = findRingtone;
                result.success(null);
                return;
            }
            case "stop": {
                Ringtone current = RingtoneHolder.ringtone;
                if (current != null) {
                    current.stop();
                }
                RingtoneHolder.ringtone = null;
                result.success(null);
                return;
            }
            case "list": {
                RingtoneManager manager = new RingtoneManager(context);
                // Limits the cursor to notification sounds.
                manager.setType(RingtoneManager.TYPE_NOTIFICATION);

                Cursor cursor = manager.getCursor();
                ArrayList items = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // Column 1 is the manager cursor's title column. The URI is rebuilt from the
                    // row position, so each map pairs a title with a playable URI string.
                    String title = cursor.getString(1);
                    Uri uri = manager.getRingtoneUri(cursor.getPosition());

                    items.add(MapsKt.mapOf(
                            new Pair("title", title),
                            new Pair("uri", uri.toString())));
                }
                // A manager built from a context leaves its cursor to the caller to close.
                cursor.close();

                result.success(items);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 11: {
            handleCallActions(call, result);
            return;
        }
        case 12: {
            switch (call.method) {
            case "getInfo": {
                String manufacturer = Build.MANUFACTURER;
                // Only the first character is upper-cased, using the root locale. Example:
                // manufacturer "acme" with model "X1" gives "Acme X1", while model "acme x1"
                // already starts with the name, ignoring case, and stays unchanged.
                if (manufacturer.length() > 0) {
                    manufacturer = String.valueOf(manufacturer.charAt(0)).toUpperCase(Locale.ROOT) + manufacturer.substring(1);
                }
                String model = Build.MODEL;
                if (!StringsKt.startsWith(model, manufacturer, true)) {
                    model = manufacturer + " " + model;
                }

                String version;
                try {
                    version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // NameNotFoundException is checked, and rethrow passes it on unchanged without
                    // a throws clause on this method.
                    throw rethrow(e);
                }
                // Both values are plain strings: the release name prefixed with "Android ", and
                // the default time zone's ID.
                String os = "Android " + Build.VERSION.RELEASE;
                String timeZone = TimeZone.getDefault().getID();

                Map map = MapsKt.mapOf(
                        new Pair("name", model),
                        new Pair("appVersion", version),
                        new Pair("osVersion", os),
                        new Pair("timeZone", timeZone));

                result.success(map);
                return;
            }
            case "getStorage": {
                // Sizes describe the file system that holds the app's private files directory.
                // free is the space available to the app, and both values are byte counts as
                // longs.
                StatFs fs = new StatFs(context.getFilesDir().getAbsolutePath());

                Map map = MapsKt.mapOf(
                        new Pair("total", fs.getTotalBytes()),
                        new Pair("free", fs.getAvailableBytes()));

                result.success(map);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
        case 13:
            //nuclear wipe option
            switch (call.method) {
            case "wipe": {
                Object value0;
                // Any Throwable from the wipe, errors included, is wrapped in a Failure and turned
                // into a wipe_failed error carrying its message; success answers null.
                try {
                    DataWiper.wipe(context);
                    value0 = Unit.INSTANCE;
                } catch (Throwable th2) {
                    value0 = new Failure(th2);
                }
                Throwable value3 = value0 instanceof Failure ? ((Failure) value0).exception : null;
                if (value3 == null) {
                    result.success(null);
                    return;
                }
                result.error("wipe_failed", value3.getMessage(), null);
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        default:
            // Reached by every mode value not listed above. start and stop run on the session
            // executor, and the tasks there answer the result later.
            Executor sessionExecutor = AudioSessionManager.executor;
            switch (call.method) {
            case "start": {
                String path = (String) call.argument("path");
                // A missing headset flag means false.
                boolean headset = Intrinsics.areEqual(call.argument("headset"), true);
                sessionExecutor.execute(new AudioStartTask(context, path, headset, (MethodResultWrapper) result, 4));
                return;
            }
            case "stop": {
                sessionExecutor.execute(new AudioStopTask((MethodResultWrapper) result, 2));
                return;
            }
            case "hasPermission": {
                // A granted permission answers true at once and a missing activity answers false.
                // Otherwise the callback queues in AudioSessionManager.pending, and only the first
                // queued entry sends the request with code 0x126a.
                ResultCallback finished = new ResultCallback((MethodResultWrapper) result, 7);
                if (PermissionCompat.checkSelfPermission(context,
                        android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    finished.apply(true);
                    return;
                }
                Activity activity2 = AudioSessionManager.activity;
                if (activity2 == null) {
                    finished.apply(false);
                    return;
                }
                ArrayList pending3 = AudioSessionManager.pending;
                pending3.add(finished);
                if (pending3.size() == 1) {
                    PermissionCompat.requestPermissions(activity2,
                            new String[]{android.Manifest.permission.RECORD_AUDIO}, 0x126a);
                }
                return;
            }
            default:
                result.notImplemented();
            }
            return;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
