/*
 * Reads the player's video size and rotation and records them as a timestamped FrameSizeEntry. The
 * entry is appended to the FrameSizeRecorder owning the task output, which is then notified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/** Records the player's current video size and rotation as a new entry. */
public final class RotatingTransformation extends PlayerTask {

  public final boolean applyRotation;

  /**
   * Creates a new instance.
   *
   * @param applyRotation When false, the rotation is read from the current video format.
   */
  public RotatingTransformation(
      TaskInput input,
      TaskOutput output,
      boolean applyRotation) {
    super(input, output);
    this.applyRotation = applyRotation;
  }

  @Override
  public final void transform() {
    ExoPlayerWrapper player = (ExoPlayerWrapper) this.player;
    // Required before videoSize is read from the player.
    player.ensureInitialized();
    VideoSizeInfo frameInfo = player.videoSize;
    VideoRotation rotation = VideoRotation.ROTATE_0;

    int width = frameInfo.width;
    int height = frameInfo.height;

    // A zero width or height skips both the pixel-ratio scaling and the rotation lookup, so the
    // entry keeps the raw size with ROTATE_0.
    if (width != 0 && height != 0) {
      if (frameInfo.pixelRatio > 0.0f && frameInfo.pixelRatio != 1) {
        // For example, width 640 with ratio 1.5 becomes 960. The result is never below 1.
        width = Math.max(1, Math.round(width * frameInfo.pixelRatio));
      }
      if (!applyRotation) {
        player.ensureInitialized();
        FormatInfo format = player.videoFormat;
        Objects.requireNonNull(format);
        int degrees = format.rotationDegrees;
        try {
          rotation = VideoRotation.fromDegrees(degrees);
        } catch (IllegalArgumentException e) {
          rotation = VideoRotation.ROTATE_0;
        }
      }
    }

    long time = player.getCurrentTime();
    int code = rotation.toValue();
    FrameSizeRecorder callbacks = (FrameSizeRecorder) this.output.owner;
    FrameSizeEntry entry = new FrameSizeEntry(time, width, height, code);
    ((ArrayList) callbacks.entries).add(entry);
    callbacks.notifyChanged();
  }
}
