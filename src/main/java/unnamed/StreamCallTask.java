/*
 * Runs as a no-argument callback that returns the call's answer or throws. It reads its arguments
 * from the MethodCall and finds open streams in StreamChannel.streams. "open" registers a new
 * SessionStopper there under a fresh id, and each later call looks the stream up again by its id
 * argument.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One video_frames call, by mode: 0 "open" (path of a WebM video) opens a stream and answers its
 * id; 2 "read" (id) answers the stream's next frame (a map: width, height, timeMs, rgba); 1
 * "readAll" (id) answers the list of the stream's frames, one loop of the video from the next
 * frame on. An unknown id is an error.
 */
public final class StreamCallTask implements SuccessListener {
    /**
     * Ids start at 1 and are never handed out twice within the process.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public final MethodCall call;
    public final int mode;

    public StreamCallTask(MethodCall call, int mode) {
        this.call = call;
        this.mode = mode;
    }

    @Override
    public Object result() {
        switch (this.mode) {
            case 0: {
                String path = (String) this.call.argument("path");
                if (path == null) {
                    throw new IllegalArgumentException("path is required");
                }
                // The id is taken before the open, so a failed open skips that number.
                int id = nextId.getAndIncrement();
                SessionStopper stream;
                try {
                    stream = new SessionStopper(id, path);
                } catch (IOException e) {
                    // The IOException is wrapped unchecked because result() declares no checked
                    // exceptions.
                    throw new IllegalStateException(e.getMessage(), e);
                }
                StreamChannel.streams.put(id, stream);
                return id;
            }
            case 2:
                return stream().readFrame();
            default: {
                SessionStopper stream = stream();
                ArrayList<Object> frames = new ArrayList<>();
                // Reads frameCount frames from the stream's current index, so the index ends where
                // it started. Example: with 4 frames and next at 2, the list holds frames 2, 3, 0
                // and 1.
                for (int i = 0; i < stream.frameCount; i++) {
                    frames.add(stream.readFrame());
                }
                return frames;
            }
        }
    }

    private SessionStopper stream() {
        Object id = this.call.argument("id");
        // A missing id argument and an unknown id raise the same error.
        SessionStopper stream = id == null ? null : StreamChannel.streams.get(id);
        if (stream == null) {
            throw new IllegalArgumentException("no open stream " + id);
        }
        return stream;
    }
}
