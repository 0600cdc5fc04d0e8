/*
 * Each call builds its own map before posting, so the values sent are the ones passed in even when
 * several updates queue up. invokeMethod gets no result callback, so Dart's reply is ignored.
 */
package unnamed;

import java.util.HashMap;

/** Reports a transcode job's progress (0..1) to Dart as "progress" {id, progress} on the main looper. */
public final class Progress {
    public final MethodChannel channel;
    public final int id;

    public Progress(MethodChannel channel, int id) {
        this.channel = channel;
        this.id = id;
    }

    public void onProgress(double value) {
        final HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("id", id);
        arguments.put("progress", value);
        MediaEncoder.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                channel.invokeMethod("progress", arguments, null);
            }
        });
    }
}
