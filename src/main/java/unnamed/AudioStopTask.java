/*
 * Takes the current session out of the shared static field, stops its encoder and waits for it,
 * then releases the muxer and the audio routing. The answer is posted to the main thread in every
 * case.
 */
package unnamed;

/**
 * voice_recorder stop, run on AudioSessionManager.executor: ends the running recording (the
 * encoder thread finishes the file before the muxer and the routing are released) and answers
 * {path, durationMs} on the main thread; null when nothing records.
 */
public final class AudioStopTask implements Runnable {
    public final MethodResultWrapper result;
    public final int kind;

    public AudioStopTask(MethodResultWrapper result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioSession running = AudioSessionManager.session;
        String path = null;
        long durationMs = 0L;
        Exception failure = null;
        if (running != null) {
            // The field is cleared first, so a second stop finds nothing and answers null, even if
            // releasing this session then fails.
            AudioSessionManager.session = null;
            try {
                AacEncoder recorder = running.recorder;
                // Setting running to false asks the encoder thread to stop, and join waits for it,
                // so the muxer is released only after the thread's last write.
                recorder.running = false;
                Thread thread = recorder.encoderThread;
                if (thread != null) {
                    thread.join();
                }
                // Elapsed time from start to stop in milliseconds: 3,250,000,000 ns elapsed gives
                // 3250.
                durationMs = (System.nanoTime() - running.startNanos) / 1000000L;
                running.stream.release();
                running.resource.release();
                path = running.path;
            } catch (Exception e) {
                failure = e;
            }
        }
        final String value = path;
        final Long duration = durationMs;
        final Exception error = failure;
        AudioSessionManager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null && value == null) {
                    result.success(null);
                } else if (error == null) {
                    new MultiFunctionAdapter(3, result).apply(value, duration);
                } else {
                    result.error("stop_failed", error.getMessage(), null);
                }
            }
        });
    }
}
