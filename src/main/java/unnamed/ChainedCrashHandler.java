/*
 * Turns an uncaught exception into a stack-trace string and stores it as a "jvm" report, records
 * the dying pid, and only then passes control to the earlier handler, so recording comes before
 * the process can be killed. The whole recording sits inside one catch, so a failure there never
 * stops the hand-over.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The default uncaught-exception handler: writes a "jvm" report through CrashRecorder, marks this
 * pid in the crash_recorder prefs so that recordExitInfo does not report the same crash again, and
 * then hands the exception on to the handler that was installed before.
 */
public final class ChainedCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null; then the trace is printed to System.err with the same "Exception in thread"
     * prefix the runtime uses.
     */
    public final Thread.UncaughtExceptionHandler previous;
    public final Context context;

    public ChainedCrashHandler(Thread.UncaughtExceptionHandler previous, Context context) {
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter stack = new StringWriter();
            PrintWriter writer = new PrintWriter(stack);
            throwable.printStackTrace(writer);
            writer.flush();
            // The message names the thread and the throwable's toString, for example: Uncaught
            // exception in thread "main": java.lang.IllegalStateException: boom.
            String message = "Uncaught exception in thread \"" + thread.getName() + "\": " + throwable;
            CrashRecorder.writeReport(this.context, "jvm", message, stack.toString(), System.currentTimeMillis());
            // Written at once, because the process is about to die.
            this.context.getSharedPreferences("crash_recorder", 0).edit().putInt("jvm_crashed_pid", Process.myPid()).commit();
        } catch (Throwable ignored) {
            // The report is best-effort; the exception still goes on below.
        }

        if (this.previous != null) {
            this.previous.uncaughtException(thread, throwable);
        } else {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace(System.err);
        }
    }
}
