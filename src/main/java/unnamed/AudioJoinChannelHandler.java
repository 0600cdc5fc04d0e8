/*
 * Checks the join call's arguments and hands the work and the result to a task on MediaMerger's
 * shared executor, so the calling thread returns at once.
 */
package unnamed;

import java.util.List;

/**
 * The audio_join channel: "join" {inputs: list of audio file paths, output: path} writes the
 * inputs one after another into one MPEG-4 audio file at output, on MediaMerger's thread, and
 * answers null, or error("join_failed", message).
 */
public final class AudioJoinChannelHandler implements MethodCallHandler {
    public final int kind;

    public AudioJoinChannelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (!call.method.equals("join")) {
            result.notImplemented();
            return;
        }
        List inputs = call.argument("inputs");
        String output = call.argument("output");
        // Only missing arguments are caught here; an empty list or unreadable paths are left to
        // the task.
        if (inputs == null || output == null) {
            result.error("bad_args", "inputs and output are required", null);
            return;
        }
        MediaMerger.executor.execute(new MultiTaskRunnable(inputs, output, result));
    }
}
