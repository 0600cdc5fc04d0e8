/*
 * Creates one FlutterEngine per process, registers the native method and event channels on its
 * binary messenger, then starts Dart and caches the engine under the key "app". attach is the
 * entry point: the first call does the full setup, and later calls only forward a UI request to
 * the running engine. While appForeground is false, that request is deferred through
 * pendingShowUi. whenChannelReady lets other code run work against the app_engine channel,
 * queueing it in pendingCallbacks until the app is in the foreground and the channel exists. These
 * paths share their state through the static fields.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.WindowManager;

import com.mitedex.client.location.LiveLocationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

/**
 * Owns the process's single engine and the platform channels registered on it.
 */
public abstract class EngineBootstrap {

    /**
     * Null until attach has finished. It is assigned as the very last step, so a non-null value is
     * what makes later attach calls skip setup.
     */
    public static FlutterEngine engine;
    /**
     * The app_engine channel, assigned just before the Dart entrypoint runs. whenChannelReady and
     * the showUi request both send through it.
     */
    public static MethodChannel channel;

    /** While false, callbacks wait in pendingCallbacks and a request to show the UI is deferred. */
    public static boolean appForeground;

    /** Set when the engine was started for, or later asked to show, its UI. */
    public static boolean headless;

    /** A UI request that arrived while appForeground was still false. */
    public static boolean pendingShowUi;

    /**
     * Bound to the main looper when the class is initialized, so work posted to it runs on the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Filled by whenChannelReady in arrival order with callbacks that still need the channel.
     */
    public static final ArrayList<Transformer> pendingCallbacks = new ArrayList<>();

    /** Runs the callback now if the channel is ready, otherwise queues it in pendingCallbacks. */
    public static void whenChannelReady(Transformer callback) {
        // Reads the static field once, so the null check and the call use the same reference even
        // if the field is reassigned meanwhile.
        var actual = channel;
        // Both conditions must hold. For example, a foreground app whose channel is still null
        // queues the callback too.
        if (appForeground && actual != null) {
            callback.apply(actual);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Boots the engine if it is not already running; otherwise, when the UI is requested,
     * asks the running engine to show it.
     */
    public static void attach(Context context, boolean ui) {
        if (engine != null) {
            // Only a UI request changes anything. A background request, or a UI request after the
            // UI was already requested, just returns.
            if (ui && !headless) {
                if (!appForeground) {
                    // The request is remembered instead of sent, because it has to wait until the
                    // app reaches the foreground.
                    pendingShowUi = true;
                } else {
                    // Set before the send so that a repeated UI request takes the early exit.
                    // showUi goes out with no arguments and no result callback, and is skipped if
                    // the channel is null.
                    headless = true;
                    var actual = channel;
                    if (actual != null) actual.invokeMethod("showUi", null, null);
                }
            }
            return;
        }
        // Everything below is built from the application context rather than the caller's context,
        // since the engine outlives any one component.
        var appContext = context.getApplicationContext();

        // Installed once per process, chaining to the previous default handler.
        if (!CrashRecorder.enabled) {
            CrashRecorder.enabled = true;
            var crashContext = appContext.getApplicationContext();
            // Captured before it is replaced, so the chain keeps whatever handler was installed
            // earlier, possibly null.
            var previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new ChainedCrashHandler(previousHandler, crashContext));
            // Exit info is read only on API level 30 (R) and above. Any throwable is swallowed, so
            // crash recording never stops engine startup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    CrashRecorder.recordExitInfo(crashContext);
                } catch (Throwable ignored) {
                    // Best-effort.
                }
            }
        }

        var receivedEngine = new FlutterEngine(appContext, null, new io.flutter.plugin.platform.PlatformViewsController(), true, false);
        var dartExecutor = receivedEngine.dartExecutor;
        // All channels below share this one messenger, so they exchange messages only with this
        // engine's Dart side.
        var messenger = dartExecutor.binaryMessenger;

        new MethodChannel(messenger, "com.mitedex.client/ongoing_call")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 11));

        var locationContext = appContext.getApplicationContext();
        // The live-location channel is also published on LiveLocationService.commandSink, so code
        // holding that field can send to Dart.
        LiveLocationService.commandSink = new MethodChannel(messenger, "com.mitedex.client/live_location");
        LiveLocationService.commandSink.setMethodCallHandler(new FileAndCallChannelHandler(locationContext, 8));

        var telegramLinks = new MethodChannel(messenger, "com.mitedex.client/telegram_links");
        telegramLinks.setMethodCallHandler(new MethodChannelDispatcher(18));
        // Like the share channel below, it is stored in a static field only after its handler is
        // set.
        TelegramLinksState.channel = telegramLinks;

        var shareChannel = new MethodChannel(messenger, "com.mitedex.client/share");
        shareChannel.setMethodCallHandler(new MethodChannelDispatcher(9));
        ShareEventSink.channel = shareChannel;

        new MethodChannel(messenger, "com.mitedex.client/direct_share")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 5));

        var notificationContext = appContext.getApplicationContext();
        var manager = notificationContext.getSystemService(NotificationManager.class);

        // Id scheme 2: cancel everything scheduled under the older scheme and drop the old plugin caches.
        var prefs = notificationContext.getSharedPreferences("notification_repeats", Context.MODE_PRIVATE);
        // A missing key reads as 0, so a fresh install also runs this migration once. The marker
        // is written last, so if a step before it throws, the whole block runs again on the next
        // attach.
        if (prefs.getInt("idScheme", 0) != 2) {
            // Each stored id is a string parsed to an int. A non-numeric id makes parseInt throw
            // out of attach before the marker is saved.
            for (String id : (Set<String>) NotificationScheduler.repeatingIds(notificationContext)) {
                NotificationScheduler.cancelRepeat(notificationContext, Integer.parseInt(id));
            }
            // Once the repeats are cancelled, cancelAll also removes every notification this app
            // still shows.
            manager.cancelAll();
            for (String stale : (List<String>) CollectionsKt.listOf(new String[]{"flutter_local_notifications_plugin", "scheduled_notifications", "notification_plugin_cache"})) {
                notificationContext.deleteSharedPreferences(stale);
            }
            // apply updates the in-memory value at once and writes it to disk in the background.
            prefs.edit().putInt("idScheme", 2).apply();
        }

        new MethodChannel(messenger, "com.mitedex.client/notifications")
                .setMethodCallHandler(new CallbackDispatcher(notificationContext, 10, manager));
        new MethodChannel(messenger, "com.mitedex.client/notification_tones")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext, 10));
        var batteryContext = appContext.getApplicationContext();
        // A mutable holder, initially holding null, that is passed to the handler as its place for
        // state.
        var batteryState = new Ref.ObjectRef();
        new EventChannel(messenger, "com.mitedex.client/battery")
                .setStreamHandler(new BatteryLevelChannelHandler(batteryState, batteryContext, 16, false));
        new MethodChannel(messenger, "com.mitedex.client/device_performance")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 4));
        new MethodChannel(messenger, "com.mitedex.client/audio_join")
                .setMethodCallHandler(new AudioJoinChannelHandler(14));
        new MethodChannel(messenger, "com.mitedex.client/video_join")
                .setMethodCallHandler(new PluginDispatcher(2));
        var transcodeChannel = new MethodChannel(messenger, "com.mitedex.client/video_transcode");
        transcodeChannel.setMethodCallHandler(new TranscoderChannelHandler(transcodeChannel, 1));
        new MethodChannel(messenger, "com.mitedex.client/sticker_webp")
                .setMethodCallHandler(new MethodChannelDispatcher(12));
        new MethodChannel(messenger, "com.mitedex.client/photo_quality")
                .setMethodCallHandler(new PhotoQualityChannelHandler(2));
        // Set before the subject_segment channel is created, so the static context is in place
        // before any call on that channel can arrive.
        SegmentWorker.context = appContext;
        new MethodChannel(messenger, "com.mitedex.client/subject_segment")
                .setMethodCallHandler(new MethodChannelDispatcher(16));
        new MethodChannel(messenger, "com.mitedex.client/image_label")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext, 7));
        var audioPlayerContext = appContext.getApplicationContext();
        new EventChannel(messenger, "com.mitedex.client/audio_player_events")
                .setStreamHandler(new AudioPlayerStreamHandler(10));
        new MethodChannel(messenger, "com.mitedex.client/audio_player")
                .setMethodCallHandler(new FileAndCallChannelHandler(audioPlayerContext, 1));
        var sensorContext = appContext.getApplicationContext();
        // The string names are the standard Context service keys for the sensor, audio and power
        // services.
        var proximitySensorManager = (SensorManager) sensorContext.getSystemService("sensor");
        var audioManager = (AudioManager) sensorContext.getSystemService("audio");
        var powerManager = (PowerManager) sensorContext.getSystemService("power");
        // Each sensor stream gets its own holder, so proximity, light and tilt state are kept
        // apart.
        var proximityState = new Ref.ObjectRef();
        new EventChannel(messenger, "com.mitedex.client/proximity")
                .setStreamHandler(new SensorStreamHandler(proximityState, proximitySensorManager, 1));
        new MethodChannel(messenger, "com.mitedex.client/earpiece")
                .setMethodCallHandler(new CallbackDispatcher(audioManager, 7, powerManager));
        var lightSensorManager = (SensorManager) appContext.getApplicationContext().getSystemService("sensor");
        var lightState = new Ref.ObjectRef();
        new EventChannel(messenger, "com.mitedex.client/ambient_light")
                .setStreamHandler(new SensorStreamHandler(lightState, lightSensorManager, 0));
        var tiltContext = appContext.getApplicationContext();
        var tiltSensorManager = (SensorManager) tiltContext.getSystemService("sensor");
        var windowManager = (WindowManager) tiltContext.getSystemService("window");
        var tiltState = new Ref.ObjectRef();
        new EventChannel(messenger, "com.mitedex.client/wallpaper_tilt")
                .setStreamHandler(new WallpaperTiltStreamHandler(tiltState, tiltSensorManager, windowManager, 2));
        new MethodChannel(messenger, "com.mitedex.client/app_icon")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 0));
        Handler emojiGlyphHandler = EmojiGlyphSupport.handler;
        new MethodChannel(messenger, "com.mitedex.client/emoji_glyphs")
                .setMethodCallHandler(new EmojiGlyphChannelHandler(5));
        new MethodChannel(messenger, "com.mitedex.client/video_frames")
                .setMethodCallHandler(new PluginDispatcher(1));
        var networkContext = appContext.getApplicationContext();
        var connectivityManager = networkContext.getSystemService(ConnectivityManager.class);
        // A separate main-looper handler, distinct from mainHandler, given only to the network
        // stream.
        var networkHandler = new Handler(Looper.getMainLooper());
        new EventChannel(messenger, "com.mitedex.client/network_state")
                .setStreamHandler(new NetworkStateChannelHandler(connectivityManager, networkContext, networkHandler));
        new MethodChannel(messenger, "com.mitedex.client/media_export")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 9));
        new MethodChannel(messenger, "com.mitedex.client/document_picker")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 6));
        new MethodChannel(messenger, "com.mitedex.client/biometric")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 2));
        new MethodChannel(messenger, "com.mitedex.client/secure_storage")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 13));
        var voiceRecorderContext = appContext.getApplicationContext();
        new EventChannel(messenger, "com.mitedex.client/voice_recorder_levels")
                .setStreamHandler(new VoiceRecorderLevelChannelHandler());
        new MethodChannel(messenger, "com.mitedex.client/voice_recorder")
                .setMethodCallHandler(new FileAndCallChannelHandler(voiceRecorderContext, 14));
        new MethodChannel(messenger, "com.mitedex.client/browser")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext.getApplicationContext(), 3));
        new MethodChannel(messenger, "com.mitedex.client/push")
                .setMethodCallHandler(new PushChannelHandler(appContext, 24));
        new MethodChannel(messenger, "com.mitedex.client/device")
                .setMethodCallHandler(new FileAndCallChannelHandler(appContext, 12));

        // Built after every feature channel and stored in channel only once its handler is set.
        var engineChannel = new MethodChannel(dartExecutor.binaryMessenger, "com.mitedex.client/app_engine");
        engineChannel.setMethodCallHandler(new TranscoderChannelHandler(engineChannel, 0));
        channel = engineChannel;

        // Records whether this launch asked for the UI. The early-exit branch reads it to avoid
        // sending showUi twice.
        headless = ui;
        // A UI launch starts Dart at the default entrypoint, a background one at backgroundMain.
        dartExecutor.executeDartEntrypoint(ui ? DartEntrypoint.createDefault() : new DartEntrypoint(FlutterInjector.instance().flutterLoader.flutterApplicationInfo.flutterAssetsDir, "backgroundMain"), null);

        // The cache is created lazily on first use.
        if (FlutterEngineCache.instance == null) {
            FlutterEngineCache.instance = new FlutterEngineCache(0);
        }
        // Registered under "app" so the engine can be looked up by that key. This happens before
        // engine is assigned.
        FlutterEngineCache.instance.cachedEngines.put("app", receivedEngine);

        EngineBootstrap.engine = receivedEngine;
    }

}
