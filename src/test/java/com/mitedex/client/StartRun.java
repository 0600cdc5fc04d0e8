package com.mitedex.client;

import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command: launches AppActivity under Robolectric and plays the Dart side from a calls
 * file (property "calls"). Each line is `CHANNEL METHOD [JSON arguments]`; a line
 * `intent ACTION [DATA] [{extras}]` is the launch intent before the first call and a new intent
 * after it (the activity pauses and resumes around it, as Android does); `grant PERMISSION...`
 * grants permissions; `result REQUEST_CODE RESULT_CODE [DATA]` hands the activity a result;
 * `wait MS` runs the main looper for a while; `#` starts a comment. Every reply (also one that
 * comes after its call's wait) and every message that the app sends to Dart is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("calls", args[0]);
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("start failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<Object[]> late = new ArrayList<>();

    /** Prints the replies that came after their call's wait. */
    private void printLate() {
        for (java.util.Iterator<Object[]> it = late.iterator(); it.hasNext(); ) {
            Object[] pending = it.next();
            if (((DartSide.Reply) pending[1]).done) {
                System.out.println("<- (" + pending[0] + ") " + pending[1]);
                it.remove();
            }
        }
    }

    @Test
    public void run() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("calls")));
        ActivityController<AppActivity> controller = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("intent ")) {
                Intent intent = DartSide.intent(line.substring(7));
                if (controller == null) {
                    controller = start(intent);
                } else {
                    System.out.println("intent " + intent);
                    controller.pause();
                    controller.newIntent(intent);
                    controller.resume();
                    DartSide.idle();
                }
                continue;
            }
            if (line.startsWith("grant ")) {
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                        .grantPermissions(line.substring(6).trim().split("\\s+"));
                continue;
            }
            if (controller == null) {
                controller = start(new Intent("android.intent.action.MAIN"));
            }
            if (line.startsWith("result ")) {
                String[] parts = line.split("\\s+", 4);
                Intent data = parts.length > 3 ? new Intent().setData(android.net.Uri.parse(parts[3])) : null;
                controller.get().onActivityResult(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), data);
                DartSide.idle();
                printLate();
                continue;
            }
            if (line.startsWith("wait ")) {
                long end = System.currentTimeMillis() + Long.parseLong(line.substring(5).trim());
                while (System.currentTimeMillis() < end) {
                    DartSide.idle();
                    DartSide.sleep(5);
                }
                printLate();
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            Object arguments = DartSide.fromJson(parts.length > 2 ? parts[2] : null);
            System.out.println("-> " + parts[0] + " " + parts[1] + " " + arguments);
            DartSide.Reply reply = DartSide.call(parts[0], parts[1], arguments, 5000);
            System.out.println("<- " + reply);
            if (!reply.done) late.add(new Object[]{parts[0] + " " + parts[1], reply});
            printLate();
        }
        if (controller == null) start(new Intent("android.intent.action.MAIN"));
    }

    private static ActivityController<AppActivity> start(Intent intent) {
        System.out.println("start " + intent);
        DartSide.reset();
        ActivityController<AppActivity> controller = org.robolectric.Robolectric.buildActivity(AppActivity.class, intent);
        controller.create();
        synchronized (DartSide.messenger().sent) {
            DartSide.messenger().sent.forEach(message -> System.out.println("to Dart: " + message));
            DartSide.messenger().listener = message -> System.out.println("to Dart: " + message);
        }
        controller.start().resume().visible();
        DartSide.idle();
        return controller;
    }
}
