package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine library's limited-parallelism view of a dispatcher (kotlinx LimitedDispatcher):
 * blocks are queued, and at most parallelism workers at a time run them on the underlying
 * dispatcher.
 */
public final class LimitedContextElement extends ContextElement {
    private final ContextElement dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public LimitedContextElement(ContextElement dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (tryAllocateWorker()) {
            dispatcher.dispatch(this, this::runWorker);
        }
    }

    private boolean tryAllocateWorker() {
        while (true) {
            int running = runningWorkers.get();
            if (running >= parallelism) {
                return false;
            }
            if (runningWorkers.compareAndSet(running, running + 1)) {
                return true;
            }
        }
    }

    // Runs queued blocks until the queue is empty, then gives the worker slot back. A block queued
    // while the slot is released is picked up by this worker when it can take the slot again.
    private void runWorker() {
        // Runs until the queue drains, while kotlinx's worker gives its thread back to the
        // dispatcher after 16 blocks in a row so other work can run.
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                try {
                    task.run();
                } catch (Throwable e) {
                    // A failing block goes to the thread's uncaught-exception handler; the worker
                    // keeps running the queue.
                    Thread thread = Thread.currentThread();
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
                }
                continue;
            }
            runningWorkers.decrementAndGet();
            if (queue.isEmpty() || !tryAllocateWorker()) {
                return;
            }
        }
    }

    @Override
    public String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
