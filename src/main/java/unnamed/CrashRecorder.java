/*
 * Turns the process exits that ActivityManager reports for this app into JSON report files under
 * the files directory's crash_reports folder. recordExitInfo keeps a timestamp watermark in the
 * crash_recorder preferences and handles only exits newer than it. Each crash, native crash or ANR
 * gets a message and a trace from readTrace, and writeReport stores it; other exit reasons are
 * skipped. After each call the watermark moves up to the newest exit seen, so later calls do not
 * report the same exit twice.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashRecorder {
    public static final CrashRecorder INSTANCE = new CrashRecorder();
    public static boolean enabled = false;

    // Keeps the runs of at least six printable ASCII characters, one per line.
    public static final String readableTombstone(CrashRecorder recorder, byte[] bytes) {
        recorder.getClass();
        List runs = new ArrayList();
        StringBuilder current = new StringBuilder();
        for (int index = 0; index < bytes.length; ++index) {
            // Java bytes are signed, so the mask maps them to 0..255; for example byte -1 gives -1
            // % 256 = -1, and -1 & 0xFF = 255.
            int value = (bytes[index] % 256) & 0xFF;
            // Only codes 32 to 126, the printable ASCII range, extend the current run.
            if (value >= 32 && value < 127) {
                current.append(((char) value));
            } else {
                if (current.length() >= 6) {
                    runs.add(current.toString());
                }

                // Any other byte ends the run, and the run is cleared whether it was kept or not;
                // for the bytes "abc", 0, "defghij" only "defghij" survives.
                current.setLength(0);
            }
        }

        // The loop only saves a run when it meets a non-printable byte, so a run at the very end
        // of the data has to be saved here.
        if (current.length() >= 6) {
            runs.add(current.toString());
        }

        // A limit of -1 means no limit, so all runs are joined and the "..." marker never appears.
        return CollectionsKt.joinToString(runs, "\n", "", "", -1, "...", null);
    }

    public static void recordExitInfo(Context context) throws PackageManager.NameNotFoundException, IOException, JSONException {
        SharedPreferences prefs = context.getSharedPreferences("crash_recorder", Context.MODE_PRIVATE);
        // -1 means no watermark is stored yet; in that case the reporting block below is skipped
        // and the call only sets the watermark.
        long seenUntil = prefs.getLong("exits_seen_until", -1);
        int crashedPid = prefs.getInt("jvm_crashed_pid", -1);
        Object service = context.getSystemService("activity");
        // Throws NullPointerException if the activity service is unavailable, before any exit is
        // read.
        service.getClass();
        List exits = ActivityManagerUtil.getExitReasons(((ActivityManager) service), context.getPackageName());
        exits.getClass();
        if (seenUntil >= 0) {
            Iterable allExits = exits;
            ArrayList newExits = new ArrayList();
            Iterator allIterator = allExits.iterator();
            while (allIterator.hasNext()) {
                Object exit = allIterator.next();
                // The comparison is strictly greater, so an exit whose timestamp equals the stored
                // watermark is not reported again.
                if (((ApplicationExitInfo) exit).getTimestamp() > seenUntil) {
                    newExits.add(exit);
                }
            }

            Iterator newIterator = newExits.iterator();
            while (newIterator.hasNext()) {
                ApplicationExitInfo info = (ApplicationExitInfo) newIterator.next();
                int reason = info.getReason();
                String message = "";
                // Only these three reasons produce a report; exits with any other reason still
                // count toward the new watermark below.
                switch (reason) {
                    case ApplicationExitInfo.REASON_CRASH: {
                        // The crash of this pid was already recorded from the JVM.
                        if (info.getPid() == crashedPid) {
                            break;
                        }

                        if (info.getDescription() == null) {
                            message = "Crash without an exception";
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append("Crash without an exception");
                            builder.append(": ");
                            builder.append(info.getDescription());
                            message = builder.toString();
                        }

                        // The trace's raw bytes are reduced to their readable text runs by
                        // readableTombstone; the same filter is used for native crashes below.
                        CrashRecorder.writeReport(context, "native", message, CrashRecorder.readTrace(info, new ReflectiveFunction(1, INSTANCE, CrashRecorder.class, "readableTombstone", "readableTombstone([B)Ljava/lang/String;", 0, 0, 0)), info.getTimestamp());
                        break;
                    }
                    case ApplicationExitInfo.REASON_CRASH_NATIVE: {
                        if (info.getDescription() != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("Native crash");
                            builder.append(": ");
                            builder.append(info.getDescription());
                            message = builder.toString();
                        } else {
                            message = "Native crash";
                        }

                        CrashRecorder.writeReport(context, "native", message, CrashRecorder.readTrace(info, new ReflectiveFunction(1, INSTANCE, CrashRecorder.class, "readableTombstone", "readableTombstone([B)Ljava/lang/String;", 0, 0, 1)), info.getTimestamp());
                        break;
                    }
                    case ApplicationExitInfo.REASON_ANR: {
                        if (info.getDescription() == null) {
                            message = "ANR";
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append("ANR");
                            builder.append(": ");
                            builder.append(info.getDescription());
                            message = builder.toString();
                        }

                        // For an ANR, the trace bytes go through AnrTraceReader instead of the
                        // tombstone filter.
                        CrashRecorder.writeReport(context, "anr", message, CrashRecorder.readTrace(info, new AnrTraceReader(6)), info.getTimestamp());
                        break;
                    }
                }
            }
        }

        // The newest timestamp is taken over all exits, not only the new ones, and it is null when
        // the list is empty.
        Iterator exitIterator = exits.iterator();
        Long latestTimestamp;
        if (!exitIterator.hasNext()) {
            latestTimestamp = null;
        } else {
            latestTimestamp = ((ApplicationExitInfo) exitIterator.next()).getTimestamp();
            while (exitIterator.hasNext()) {
                Long timestamp = ((ApplicationExitInfo) exitIterator.next()).getTimestamp();
                if (latestTimestamp.compareTo(timestamp) < 0) {
                    latestTimestamp = timestamp;
                }
            }
        }

        long latest = latestTimestamp != null ? latestTimestamp.longValue() : 0L;
        // The stored value is the larger of the newest exit and the old watermark clamped to 0.
        // With no watermark and exits at 100 and 250, nothing is reported and 250 is stored. With
        // no watermark and no exits, 0 is stored, so the next call reports every exit with a
        // timestamp above 0.
        prefs.edit().putLong("exits_seen_until", Math.max(latest, Math.max(seenUntil, 0))).apply();
    }

    // Returns the transformed trace, or null when there is none or reading it fails.
    public static String readTrace(ApplicationExitInfo info, Transformer func) {
        Object result;
        try {
            // An exception while opening the trace is caught by the outer catch and also turns
            // into null.
            InputStream stream = info.getTraceInputStream();
            if (stream == null) {
                result = null;
            } else {
                try {
                    result = (String) func.apply(ByteStreamsKt.readBytes(stream));
                } catch (Throwable e) {
                    // closeFinally closes the stream and keeps the original exception. That
                    // exception is rethrown, caught by the outer catch and turned into a Failure.
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // A Failure becomes null, so a caller cannot tell a failed read from a missing trace.
        return (String) (!(result instanceof Failure) ? result : null);
    }

    public static void writeReport(Context context, String kind, String message, String stack, long timestamp) throws PackageManager.NameNotFoundException, IOException, JSONException {
        File reportDir = new File(context.getFilesDir(), "crash_reports");
        // The mkdirs result is ignored; an existing folder is fine, and a folder that cannot be
        // made shows up later as a FileOutputStream error.
        reportDir.mkdirs();
        // Throws NameNotFoundException if the package lookup fails, and then no file is written.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // The message is cut to 2000 and the stack to 32000 characters.
        String truncatedMessage = StringsKt.take(message, 2000);
        String truncatedStack = stack == null ? null : StringsKt.take(stack, 32000);
        // With org.json, putting a null value removes the key, so a missing trace leaves the
        // "stack" key out of the report.
        JSONObject report = new JSONObject().put("kind", kind).put("message", truncatedMessage).put("stack", truncatedStack);
        // The timestamp is formatted in UTC with a literal Z; for example, timestamp 0 gives
        // "1970-01-01T00:00:00.000Z".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String occurredAt = dateFormat.format(new Date(timestamp));
        occurredAt.getClass();
        report = report.put("occurred_at", occurredAt).put("app_version", packageInfo.versionName == null ? "" : packageInfo.versionName).put("os_version", "Android " + Build.VERSION.RELEASE).put("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        // The file is named from the timestamp and the kind, for example "1234-anr.json". A second
        // report with the same timestamp and kind replaces the first, because FileOutputStream
        // truncates an existing file.
        File reportFile = new File(reportDir, timestamp + "-" + kind + ".json");
        String json = report.toString();
        json.getClass();
        Charset charset = Charsets.UTF_8;
        charset.getClass();
        FileOutputStream stream = new FileOutputStream(reportFile);
        try {
            FilesKt.writeTextImpl(stream, json, charset);
        } catch (Throwable e) {
            CloseableKt.closeFinally(stream, e);
            throw e;
        }
        stream.close();
    }
}
