package com.mitedex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityHolder;
import unnamed.ChainedCrashHandler;
import unnamed.CrashRecorder;
import unnamed.EngineBootstrap;
import unnamed.Transformer;
import unnamed.j41;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String APP_ENGINE = "com.mitedex.client/app_engine";

    @Test
    public void startBuildsTheCachedEngineAndServesItsChannels() {
        ActivityController<AppActivity> controller = DartSide.launch(new Intent(Intent.ACTION_MAIN));

        assertSame(EngineBootstrap.engine, j41.b.a.get("app"));
        assertEquals("main", EngineBootstrap.engine.c.entrypoint.function);
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/notifications"));
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/secure_window"));
        assertEquals("success false", DartSide.call("app_engine", "ready", null).toString());
        assertTrue(DartSide.call("device_performance", "performanceClass", null).value instanceof Integer);
        controller.pause().stop().destroy();
    }

    @Test
    public void readyAnswersAWaitingUiRequestAndReplaysQueuedCallbacksOnce() {
        DartSide.reset();
        Application app = RuntimeEnvironment.getApplication();
        EngineBootstrap.attach(app, false);
        assertEquals("backgroundMain", EngineBootstrap.engine.c.entrypoint.function);
        List<Object> ran = new ArrayList<>();
        Transformer callback = channel -> ran.add(channel);
        EngineBootstrap.whenChannelReady(callback);
        EngineBootstrap.attach(app, true);

        assertEquals(Boolean.TRUE, DartSide.call("app_engine", "ready", null).value);
        assertEquals(1, ran.size());
        assertSame(EngineBootstrap.channel, ran.get(0));
        assertEquals(Boolean.FALSE, DartSide.call("app_engine", "ready", null).value);
        assertEquals(1, ran.size());
        assertTrue(DartSide.sent("app_engine").isEmpty());
    }

    @Test
    public void uiStartAfterReadySendsShowUi() {
        DartSide.reset();
        EngineBootstrap.attach(RuntimeEnvironment.getApplication(), false);
        assertEquals(Boolean.FALSE, DartSide.call("app_engine", "ready", null).value);

        org.robolectric.Robolectric.buildActivity(AppActivity.class, new Intent(Intent.ACTION_MAIN)).setup();

        assertEquals("showUi", DartSide.sent("app_engine").get(0).method);
    }

    @Test
    public void destroyClearsOnlyWhatPointsAtThatActivity() {
        ActivityController<AppActivity> first = DartSide.launch(new Intent(Intent.ACTION_MAIN));
        Object engine = EngineBootstrap.engine;
        ActivityController<AppActivity> second = org.robolectric.Robolectric
                .buildActivity(AppActivity.class, new Intent(Intent.ACTION_MAIN)).setup();

        first.pause().stop().destroy();
        assertSame(second.get(), ActivityHolder.activity);
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/secure_window"));

        second.pause().stop().destroy();
        assertNull(ActivityHolder.activity);
        assertNull(DartSide.messenger().handlerOf("com.mitedex.client/secure_window"));
        assertNotNull(DartSide.messenger().handlerOf("com.mitedex.client/notifications"));
        assertSame(engine, j41.b.a.get("app"));
    }

    @Test
    public void backPressMovesTheTaskBackAndCallPayloadShowsOverLockScreen() {
        ActivityController<AppActivity> controller = DartSide.launch(
                new Intent(Intent.ACTION_MAIN).putExtra("payload", "call|42"));
        AppActivity activity = controller.get();
        assertTrue(shadowOf(activity).getShowWhenLocked());
        assertTrue(shadowOf(activity).getTurnScreenOn());

        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void crashHandlerWritesAReportAndHandsTheExceptionOn() {
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
        try {
            CrashRecorder.enabled = false;
            DartSide.launch(new Intent(Intent.ACTION_MAIN));
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(installed instanceof ChainedCrashHandler);
            RuntimeException crash = new IllegalStateException("boom");

            installed.uncaughtException(Thread.currentThread(), crash);

            assertSame(crash, handedOn.get(0));
            File[] reports = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash_reports").listFiles();
            assertNotNull(reports);
            assertTrue(reports.length > 0);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
