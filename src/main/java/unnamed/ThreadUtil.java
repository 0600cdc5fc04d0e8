/*
 * The thread is started before it is returned, so the runnable may already be running, or
 * finished, when the caller gets it.
 */
package unnamed;

/**
 * Starts work on a named thread, as Kotlin's thread(name = ...) does, and hands the thread back
 * so that a caller can join it.
 */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static Thread start(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.start();
        return thread;
    }
}
