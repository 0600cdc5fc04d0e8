/*
 * Hosts the Flutter engine and bridges it to Android: configureFlutterEngine registers method and
 * event channels and stores this activity in several static holders, and cleanUpFlutterEngine
 * undoes both. Those holders also carry pending results (MethodResultWrapper or Transformer lists)
 * that Dart calls leave behind. The lifecycle callbacks below complete them: onActivityResult
 * answers the file picker, onRequestPermissionsResult dispatches by request code, and
 * onCreate/onNewIntent answer a pending browser callback or store a VIEW link. onPause and
 * onResume together cancel a browser callback when the user comes back without a redirect.
 */
package com.mitedex.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.ActivityHolder;
import unnamed.AppChannelHandler;
import unnamed.ArraysKt;
import unnamed.AudioSessionManager;
import unnamed.BackCallback;
import unnamed.BackPressDispatcher;
import unnamed.BinaryMessenger;
import unnamed.BiometricActivityHolder;
import unnamed.BrowserLauncher;
import unnamed.CallSoundController;
import unnamed.CameraLocationHandler;
import unnamed.EngineBootstrap;
import unnamed.EngineConfigurator;
import unnamed.EventChannel;
import unnamed.FileCopyTask;
import unnamed.FilePickerState;
import unnamed.FlutterEngine;
import unnamed.FlutterFragment;
import unnamed.FlutterFragmentActivity;
import unnamed.LocationStreamHandler;
import unnamed.MediaLibraryState;
import unnamed.MediaPluginHandler;
import unnamed.MethodChannel;
import unnamed.MethodChannelDispatcher;
import unnamed.MethodResultWrapper;
import unnamed.NotificationScheduler;
import unnamed.PendingBrowserCallback;
import unnamed.ShareEventSink;
import unnamed.TaggedDispatcher;
import unnamed.TelegramLinksState;
import unnamed.Transformer;
import unnamed.UriAccess;

public final class AppActivity extends FlutterFragmentActivity {

    /**
     * cleanUpFlutterEngine clears the handler on every name in this list (when its instance
     * registered them last); a channel registered in configureFlutterEngine stays registered unless
     * its name is listed here.
     */
    public static final List CHANNEL_NAMES = ArraysKt.asListLiteral(new String[]{
            "com.mitedex.client/secure_window",
            "com.mitedex.client/video_note",
            "com.mitedex.client/location",
            "com.mitedex.client/location_updates",
            "com.mitedex.client/call_feedback",
            "com.mitedex.client/home_shortcuts"
    });
    /**
     * Set in configureFlutterEngine and nulled in cleanUpFlutterEngine; its handler field holds
     * the pending result answered for request code 4210.
     */
    public CameraLocationHandler videoNoteHandler;
    /**
     * Same instance serves the location method channel and the location_updates event channel; its
     * handler field holds the pending result for request code 4711.
     */
    public CameraLocationHandler locationHandler;

    @Override
    public final void cleanUpFlutterEngine(FlutterEngine engine) {
        // These getClass() calls only force a NullPointerException here when the argument is null,
        // instead of a later failure.
        engine.getClass();
        BinaryMessenger messenger = engine.dartExecutor.binaryMessenger;
        messenger.getClass();
        // Passing null as the handler clears each channel, so no call reaches an activity whose
        // engine has been released. Only the instance that registered them last clears them, so a
        // newer instance that has already registered its handlers keeps them.
        if (ActivityHolder.activity == this) {
            for (String name : (List<String>) CHANNEL_NAMES) {
                messenger.setMessageHandler(name, null);
            }
        }
        this.videoNoteHandler = null;
        this.locationHandler = null;
        // Each holder is cleared only while it still points to this instance, so a newer activity
        // that already stored itself is left in place.
        if (ActivityHolder.activity == this) ActivityHolder.activity = null;
        if (FilePickerState.activity == this) FilePickerState.activity = null;
        if (BiometricActivityHolder.activity == this) BiometricActivityHolder.activity = null;
        if (AudioSessionManager.activity == this) AudioSessionManager.activity = null;
        if (BrowserLauncher.activity == this) BrowserLauncher.activity = null;
        if (NotificationScheduler.activity == this) NotificationScheduler.activity = null;
        if (MediaLibraryState.activity == this) MediaLibraryState.activity = null;
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        engine.getClass();
        // Uses the parent's fragment field, falling back to a fragment-manager lookup by the tag
        // "flutter_fragment"; EngineConfigurator.configure runs when neither is found or the
        // delegate flag is false.
        FlutterFragment fragment = flutterFragment;
        if (fragment == null) {
            fragment = (FlutterFragment) getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        }
        if (fragment == null || !fragment.delegate.isFlutterEngineFromHost) {
            EngineConfigurator.configure(engine);
        }
        BinaryMessenger messenger = engine.dartExecutor.binaryMessenger;
        messenger.getClass();
        FlutterRenderer renderer = engine.renderer;
        renderer.getClass();
        // The video-note handler gets the engine's renderer; the location handler below is built
        // without one.
        CameraLocationHandler videoNote = new CameraLocationHandler(this, renderer);
        new MethodChannel(messenger, "com.mitedex.client/video_note").setMethodCallHandler(videoNote);
        this.videoNoteHandler = videoNote;
        // One location handler backs both the method channel and the event channel, so permission
        // results and location updates share its state.
        CameraLocationHandler location = new CameraLocationHandler(this);
        new MethodChannel(messenger, "com.mitedex.client/location")
                .setMethodCallHandler(new TaggedDispatcher(15, location));
        new EventChannel(messenger, "com.mitedex.client/location_updates")
                .setStreamHandler(new LocationStreamHandler(location));
        this.locationHandler = location;
        // MediaLibraryState is set here, ahead of the other holders, because the media channels
        // registered next use it; cleanUpFlutterEngine clears it again.
        MediaLibraryState.activity = this;
        new MethodChannel(messenger, "com.mitedex.client/music_library")
                .setMethodCallHandler(new MediaPluginHandler(26));
        new MethodChannel(messenger, "com.mitedex.client/story_audio_video")
                .setMethodCallHandler(new MethodChannelDispatcher(14));
        CallSoundController feedback = new CallSoundController(this);
        new MethodChannel(messenger, "com.mitedex.client/call_feedback")
                .setMethodCallHandler(new TaggedDispatcher(2, feedback));
        new MethodChannel(messenger, "com.mitedex.client/home_shortcuts")
                .setMethodCallHandler(new AppChannelHandler(this, 1));
        // These holders route their permission and activity results back through this activity;
        // cleanUpFlutterEngine releases them again.
        ActivityHolder.activity = this;
        FilePickerState.activity = this;
        BiometricActivityHolder.activity = this;
        AudioSessionManager.activity = this;
        BrowserLauncher.activity = this;
        NotificationScheduler.activity = this;
        new MethodChannel(messenger, "com.mitedex.client/secure_window")
                .setMethodCallHandler(new AppChannelHandler(this, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 4713 is handled here; every other request code goes to the parent unchanged.
        if (requestCode != 4713) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        MethodResultWrapper wrapper = FilePickerState.result;
        // With no pending picker result, the returned data is dropped. The field is cleared before
        // the copy starts, so a second delivery cannot answer the same result twice.
        if (wrapper == null) return;
        FilePickerState.result = null;
        Uri uri = data != null ? data.getData() : null;
        // Cancellation, missing data or an unreadable URI all answer Dart with null.
        if (resultCode == RESULT_OK && uri != null && UriAccess.canRead(this, uri)) {
            Context context = getApplicationContext();
            boolean copyToCache = FilePickerState.pickMedia;
            // The copy runs on the shared executor, and FileCopyTask, not this method, later
            // answers the wrapper.
            FilePickerState.executor.execute(new FileCopyTask(context, uri, copyToCache, wrapper, 0));
        } else {
            wrapper.success(null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        boolean restored = false;
        if (intent != null) {
            String extra = intent.getStringExtra("payload");
            // The prefix check is case-sensitive (ignoreCase is false), so "Call|…" does not turn
            // the screen on.
            if (extra != null && StringsKt.startsWith(extra, "call|", false)) {
                // Incoming call: show over the lock screen and wake the display
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setShowWhenLocked(true);
                    setTurnScreenOn(true);
                } else {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                }
            }
        }
        Intent intent2 = getIntent();
        PendingBrowserCallback pending = BrowserLauncher.pending;
        Uri uri;
        if (pending != null && intent2 != null && (uri = intent2.getData()) != null
                && StringsKt.equals(uri.getScheme(), pending.scheme, true)) {
            BrowserLauncher.pending = null;
            pending.result.success(uri.toString());
        } else {
            Intent intent3 = getIntent();
            // A VIEW intent that is not a browser redirect only stores the URL; linkReceived
            // carries no arguments, so the link reaches Dart only through the stored field.
            if (Intrinsics.areEqual(intent3 != null ? intent3.getAction() : null, "android.intent.action.VIEW")) {
                String url = intent3.getDataString();
                if (url != null) {
                    TelegramLinksState.pendingLink = url;
                    MethodChannel channel = TelegramLinksState.channel;
                    if (channel != null) {
                        channel.invokeMethod("linkReceived", null, null);
                    }
                }
            }
        }
        ShareEventSink.handleShareIntent(this, getIntent());
        EngineBootstrap.attach(this, true);
        // restored is true only when the activity is re-created from saved state, and only this
        // value is passed to NotificationScheduler.
        if (bundle != null) restored = true;
        NotificationScheduler.handleIntent(this, getIntent(), restored);
        BackPressDispatcher backPressDispatcher = getOnBackPressedDispatcher();
        BackCallback callback = new BackCallback(this);
        backPressDispatcher.getClass();
        // The back callback is added before super.onCreate runs.
        backPressDispatcher.addCallback(callback);
        super.onCreate(bundle);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        // Repeats onCreate's handling for the new intent, but getIntent() is not replaced here, so
        // later getIntent() calls still return the launch intent.
        String extra = intent.getStringExtra("payload");
        if (extra != null && StringsKt.startsWith(extra, "call|", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        }
        PendingBrowserCallback pending = BrowserLauncher.pending;
        Uri uri;
        if (pending != null && (uri = intent.getData()) != null && StringsKt.equals(uri.getScheme(), pending.scheme, true)) {
            BrowserLauncher.pending = null;
            pending.result.success(uri.toString());
        } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            String url = intent.getDataString();
            if (url != null) {
                TelegramLinksState.pendingLink = url;
                MethodChannel channel = TelegramLinksState.channel;
                if (channel != null) {
                    channel.invokeMethod("linkReceived", null, null);
                }
            }
        }
        ShareEventSink.handleShareIntent(this, intent);
        // A new intent never counts as a restore, so false is passed.
        NotificationScheduler.handleIntent(this, intent, false);
        super.onNewIntent(intent);
    }

    @Override
    public final void onPause() {
        PendingBrowserCallback pending = BrowserLauncher.pending;
        if (pending != null) {
            // Marks that the app left the foreground while a browser callback is open; onResume
            // uses this flag to detect a return without a redirect.
            pending.paused = true;
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        // Only read by the 4715 branch.
        Integer firstResult = null;
        // A code matches its branch only while its handler exists. For example, 4210 with
        // videoNoteHandler null falls through every later check and reaches
        // super.onRequestPermissionsResult.
        if (this.videoNoteHandler != null && requestCode == 4210) {
            // Granted only if every requested permission was granted
            boolean granted = false;
            l1: {
                if (grantResults.length != 0) {
                    int index = 0;
                    while (true) {
                        if (index >= grantResults.length) {
                            granted = true;
                            break l1;
                        }
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            break l1;
                        }
                        index++;
                    }
                }
            }
            CameraLocationHandler videoNote = this.videoNoteHandler;
            videoNote.getClass();
            MethodResultWrapper wrapper = (MethodResultWrapper) videoNote.handler;
            if (wrapper != null) {
                wrapper.success(granted);
            }
            // Cleared even when no result was waiting, so a later result for the same code finds
            // nothing to answer.
            videoNote.handler = null;
        } else if (this.locationHandler != null && requestCode == 4711) {
            CameraLocationHandler location = this.locationHandler;
            location.getClass();
            MethodResultWrapper wrapper2 = (MethodResultWrapper) location.handler;
            if (wrapper2 != null) {
                // Granted if any requested permission was granted
                boolean granted2 = false;
                int length = grantResults.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        granted2 = true;
                        break;
                    }
                    index++;
                }
                wrapper2.success(granted2);
            }
            location.handler = null;
        } else {
            if (requestCode != 4712) {
                if (requestCode == 4716) {
                    // Request 4716 uses the same any-granted rule as location, answering
                    // MediaLibraryState's pending result.
                    MethodResultWrapper wrapper3 = MediaLibraryState.pendingResult;
                    if (wrapper3 != null) {
                        boolean granted3 = false;
                            int length = grantResults.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                                granted3 = true;
                                break;
                            }
                            index++;
                        }
                        wrapper3.success(granted3);
                    }
                    MediaLibraryState.pendingResult = null;
                } else {
                    if (requestCode == 4714) {
                        // Only the first entry decides the result for 4714; an empty array means
                        // denied.
                        boolean granted4 = grantResults.length != 0
                                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        ArrayList pendingCallbacks = AudioSessionManager.pending;
                        // The list is copied and cleared before the callbacks run. A callback that
                        // queues a new request adds to the emptied list, and that entry waits for
                        // the next result instead of being answered by this one.
                        List pending = CollectionsKt.toList(pendingCallbacks);
                        pendingCallbacks.clear();
                        Iterator it = pending.iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            ((Transformer) it.next()).apply(granted4);
                        }
                    } else {
                        if (requestCode != 4715) {
                            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        } else {
                            if (grantResults.length != 0) {
                                // Boxed so an empty array leaves it null, which counts as denied,
                                // just as in the 4714 branch.
                                firstResult = Integer.valueOf(grantResults[0]);
                            }
                            boolean granted5 = firstResult != null
                                    && firstResult.intValue() == PackageManager.PERMISSION_GRANTED;
                            ArrayList pendingCallbacks2 = NotificationScheduler.permissionCallbacks;
                            List pending2 = CollectionsKt.toList(pendingCallbacks2);
                            pendingCallbacks2.clear();
                            Iterator it2 = pending2.iterator();
                            it2.getClass();
                            while (it2.hasNext()) {
                                ((Transformer) it2.next()).apply(granted5);
                            }
                        }
                    }
                }
            } else {
                // Request 4712 requires every permission to be granted, like 4210, and then drains
                // ActivityHolder.pending.
                boolean granted6 = false;
                l4: {
                    if (grantResults.length != 0) {
                        int length = grantResults.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                granted6 = true;
                                break l4;
                            }
                            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                                break l4;
                            }
                            index++;
                        }
                    }
                }
                ArrayList pendingCallbacks3 = ActivityHolder.pending;
                List pending3 = CollectionsKt.toList(pendingCallbacks3);
                pendingCallbacks3.clear();
                Iterator it3 = pending3.iterator();
                it3.getClass();
                while (it3.hasNext()) {
                    ((Transformer) it3.next()).apply(granted6);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PendingBrowserCallback pending = BrowserLauncher.pending;
        // Android delivers onNewIntent before onResume, so a matching redirect has already cleared
        // pending by now. A callback still pending after a pause means the user came back without
        // one, and Dart gets the "cancelled" error.
        if (pending == null || !pending.paused) return;
        BrowserLauncher.pending = null;
        pending.result.error("cancelled", null, null);
    }
}
