/*
 * Robolectric tests that start the app and check what start-up leaves behind. They cover the
 * engine cached under "app", the platform channels the Dart-side messenger can reach, the ready
 * handshake on app_engine, and cleanup when an activity is destroyed. They also cover the
 * lock-screen flags set by a call payload and crash reports written at launch. Engine, channel,
 * cached engines and current activity are read through static fields (EngineBootstrap,
 * FlutterEngineCache, ActivityHolder). Tests that need a known starting point call DartSide.reset
 * before attaching the engine themselves.
 */
package com.mitedex.client;

import static com.mitedex.client.DartSide.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

import unnamed.ActivityHolder;
import unnamed.ChainedCrashHandler;
import unnamed.CrashRecorder;
import unnamed.EngineBootstrap;
import unnamed.Transformer;
import unnamed.FlutterEngineCache;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String APP_ENGINE = "com.mitedex.client/app_engine";

    @Test
    public void startBuildsTheCachedEngineAndServesItsChannels() {
        launch();

        // The engine launch starts must be the same object cached under "app", so later lookups by
        // that key reach the running engine and do not build another.
        assertSame(EngineBootstrap.engine, FlutterEngineCache.instance.cachedEngines.get("app"));
        // A start with UI runs the main entrypoint; the second test shows that a start without UI
        // runs backgroundMain instead.
        assertEquals("main", EngineBootstrap.engine.dartExecutor.entrypoint.function);
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/notifications"));
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/secure_window"));
        // After a plain launch, ready answers false: no UI request was left waiting for it. True
        // is kept for the case in the next test, where a UI attach came before ready.
        assertEquals("success false", DartSide.call("app_engine", "ready", null).toString());
    }

    @Test
    public void readyAnswersAWaitingUiRequestAndReplaysQueuedCallbacksOnce() {
        // Starting from reset state means the first attach below decides the entrypoint, which is
        // then checked.
        DartSide.reset();
        Application app = RuntimeEnvironment.getApplication();
        EngineBootstrap.attach(app, false);
        assertEquals("backgroundMain", EngineBootstrap.engine.dartExecutor.entrypoint.function);
        List<Object> ran = new ArrayList<>();
        Transformer callback = channel -> ran.add(channel);
        // The callback is registered before Dart has called ready, so it must wait and run later
        // with the channel.
        EngineBootstrap.whenChannelReady(callback);
        // A UI attach while ready has not arrived yet leaves a UI request for ready to answer.
        EngineBootstrap.attach(app, true);

        // The first ready answers true because a UI request was waiting, and it runs the waiting
        // callback exactly once, passing the channel.
        assertEquals(Boolean.TRUE, DartSide.call("app_engine", "ready", null).value);
        assertEquals(1, ran.size());
        assertSame(EngineBootstrap.channel, ran.get(0));
        // A second ready finds nothing waiting: it answers false, and the callback is not
        // replayed, so ran still holds one entry.
        assertEquals(Boolean.FALSE, DartSide.call("app_engine", "ready", null).value);
        assertEquals(1, ran.size());
        // The waiting UI request was answered through the ready reply itself, so no separate
        // showUi message was sent.
        assertTrue(DartSide.sent("app_engine").isEmpty());
    }

    @Test
    public void uiStartAfterReadySendsShowUi() {
        DartSide.reset();
        EngineBootstrap.attach(RuntimeEnvironment.getApplication(), false);
        // ready with no UI waiting answers false, but the engine now counts as ready, so a later
        // UI start has to be announced by a message.
        assertEquals(Boolean.FALSE, DartSide.call("app_engine", "ready", null).value);

        // An activity starting after ready sends showUi to Dart instead of waiting for another
        // ready call.
        org.robolectric.Robolectric.buildActivity(AppActivity.class, new Intent(Intent.ACTION_MAIN)).setup();

        assertEquals("showUi", DartSide.sent("app_engine").get(0).method);
    }

    @Test
    public void destroyClearsOnlyWhatPointsAtThatActivity() {
        ActivityController<AppActivity> first = launch();
        Object engine = EngineBootstrap.engine;
        ActivityController<AppActivity> second = org.robolectric.Robolectric
                .buildActivity(AppActivity.class, new Intent(Intent.ACTION_MAIN)).setup();

        // Destroying the first activity must not clear the holder or the secure_window handler,
        // because both now belong to the second activity.
        first.pause().stop().destroy();
        assertSame(second.get(), ActivityHolder.activity);
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/secure_window"));

        second.pause().stop().destroy();
        // Only destroying the activity they point at removes the holder and the secure_window
        // handler. The notifications handler and the cached engine are not tied to an activity and
        // stay.
        assertNull(ActivityHolder.activity);
        assertNull(DartSide.messenger().handlerOf("com.mitedex.client/secure_window"));
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/notifications"));
        assertSame(engine, FlutterEngineCache.instance.cachedEngines.get("app"));
    }

    @Test
    public void backPressMovesTheTaskBackAndCallPayloadShowsOverLockScreen() {
        // A call payload makes the activity show over the lock screen and turn the screen on.
        ActivityController<AppActivity> controller = launch(
                new Intent(Intent.ACTION_MAIN).putExtra("payload", "call|42"));
        AppActivity activity = controller.get();
        assertTrue(shadowOf(activity).getShowWhenLocked());
        assertTrue(shadowOf(activity).getTurnScreenOn());

        // Back press moves the task back instead of finishing, so the activity stays alive.
        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void crashReportsTakeEarlierExitsAndUncaughtExceptionsThatGoOn() {
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // This is the handler that was in place before launch; the crash handler installed at
        // launch must pass errors on to it, and handedOn records what arrives.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
        try {
            CrashRecorder.enabled = false;
            Application app = RuntimeEnvironment.getApplication();
            // Resetting exits_seen_until to 0 makes every exit record count as unseen, including
            // the ANR at timestamp 7 added next.
            app.getSharedPreferences("crash_recorder", 0).edit().putLong("exits_seen_until", 0).commit();
            shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(
                    ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(7).build());
            launch();
            // The report name is timestamp and reason: the ANR at 7 becomes 7-anr.json.
            assertTrue(new File(app.getFilesDir(), "crash_reports/7-anr.json").isFile());
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(installed instanceof ChainedCrashHandler);
            RuntimeException crash = new IllegalStateException("boom");

            // The chained handler writes a second report and then hands the same throwable on to
            // the earlier handler. That leaves two files in crash_reports and the crash as the
            // first entry in handedOn.
            installed.uncaughtException(Thread.currentThread(), crash);

            assertSame(crash, handedOn.get(0));
            assertEquals(2, new File(app.getFilesDir(), "crash_reports").list().length);
        } finally {
            // The process-wide default handler is restored even if an assertion fails, so later
            // tests run with the handler they expect.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
