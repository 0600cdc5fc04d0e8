/*
 * Handles method-channel calls in one of two modes chosen by kind. Kind 0 answers only "ready",
 * which sets the shared startup flags and drains the queued callbacks. Any other kind serves video
 * calls. "transcode" builds a VideoTrimmer, registers it in TranscodeJobs.jobs by id and runs it
 * on TranscodeJobs.executor. "cancel" flags a registered job. "info" and "frame" run their
 * operations on the same executor, and BackgroundCallTask sends each reply.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TranscoderChannelHandler implements MethodCallHandler {
  public final int kind;
  public final MethodChannel plugin;

  public TranscoderChannelHandler(MethodChannel plugin, int kind) {
    this.kind = kind;
    this.plugin = plugin;
  }

  @Override
  public final void onMethodCall(MethodCall call, MethodResult r) {
    switch (kind) {
      case 0: {
        switch (call.method) {
          case "ready" -> {
            EngineBootstrap.appForeground = true;
            // The pending-UI request is consumed here. The caller is told whether it was set, and
            // headless is set to true only when it was.
            boolean wantsUi = EngineBootstrap.pendingShowUi;
            EngineBootstrap.pendingShowUi = false;
            if (wantsUi) EngineBootstrap.headless = true;
            ((MethodResultWrapper) r).success(wantsUi);

            // Run the callbacks queued so far and clear the queue.
            ArrayList pendingCallbacks = EngineBootstrap.pendingCallbacks;
            // The callbacks are copied before the queue is cleared, so each callback runs once.
            // Any callback queued while the loop runs stays in the queue.
            List pending = CollectionsKt.toList(pendingCallbacks);
            pendingCallbacks.clear();
            for (Transformer cb : (List<Transformer>) pending) cb.apply(plugin);
          }
          // Any method name other than "ready" in this mode gets notImplemented.
          default -> ((MethodResultWrapper) r).notImplemented();
        }
        return;
      }
      default: {
        switch (call.method) {
      case "cancel" -> {
        // An unknown id is ignored, and the call still succeeds with null.
        var reg = (VideoTrimmer) TranscodeJobs.jobs.get(call.argument("id"));
        if (reg != null)
          reg.cancelled = true;
        ((MethodResultWrapper) r).success(null);
      }
      case "transcode" -> {
        final Integer idArg = (Integer) call.argument("id");
        // A missing id defaults to 0.
        final int id = idArg != null ? idArg : 0;
        // Each required argument that is missing makes requireNonNull throw NullPointerException
        // before a job is created.
        final var input = (String) Objects.requireNonNull(call.argument("input"));
        final var output = (String) Objects.requireNonNull(call.argument("output"));
        final var width = ((Number) Objects.requireNonNull(call.argument("width"))).intValue();
        final var height = ((Number) Objects.requireNonNull(call.argument("height"))).intValue();
        final var bitRate = ((Number) Objects.requireNonNull(call.argument("bitRate"))).intValue();
        final var startUs = ((Number) Objects.requireNonNull(call.argument("startUs"))).longValue();
        final var endUs = ((Number) Objects.requireNonNull(call.argument("endUs"))).longValue();
        final Boolean mutedArg = (Boolean) call.argument("muted");
        // A missing "muted" argument means audio is kept.
        final boolean muted = mutedArg != null ? mutedArg : false;
        final var overlay = ((String) call.argument("overlay"));
        final var cornersRaw = ((List) call.argument("corners"));
        final ArrayList corners;
        if (cornersRaw != null) {
          // Corner values of any Number type are converted to Float, and an absent list stays
          // null.
          corners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cornersRaw, 10));
          for (Number v : (Iterable<Number>) cornersRaw) {
            corners.add(Float.valueOf(v.floatValue()));
          }
        } else {
          corners = null;
        }

        Effect effect;
        var adjust = (List) call.argument("adjust");
        // An effect is built only when "adjust" is present, and "adjustTable" then becomes
        // required.
        if (adjust != null) {
          ArrayList f = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adjust, 10));
          for (Number v : (Iterable<Number>) adjust) {
            f.add(Float.valueOf(v.floatValue()));
          }
          float[] it = CollectionsKt.toFloatArray(f);
          var table = (String) Objects.requireNonNull(call.argument("adjustTable"));
          effect = new Effect(it, 1, table);
        } else
          effect = null;

        var progress = new Progress(plugin, id);
        var reg = new VideoTrimmer(
            input, output, width, height, bitRate, startUs, endUs, muted, overlay, corners, effect, progress);
        // The job is registered before it starts, so a "cancel" with the same id can reach it
        // while it runs.
        TranscodeJobs.jobs.put(id, reg);

        MediaOperation op = new JobOperation(reg, id, 1);
        // No reply is sent here. BackgroundCallTask runs the operation on the executor and uses
        // the wrapped result.
        TranscodeJobs.executor.execute(new BackgroundCallTask((MethodResultWrapper) r, op, call, 1));
      }
      case "info" -> {
        var path = (String) Objects.requireNonNull(call.argument("path"));
        // Reads media info for the path on the background executor.
        MediaOperation op = new SelectorAction(15, path);
        TranscodeJobs.executor.execute(new BackgroundCallTask((MethodResultWrapper) r, op, call, 1));
      }
      case "frame" -> {
        var path = (String) Objects.requireNonNull(call.argument("path"));
        var atUs = ((Number) Objects.requireNonNull(call.argument("atUs"))).longValue();
        var maxSide = ((Number) Objects.requireNonNull(call.argument("maxSide"))).intValue();
        var output = (String) Objects.requireNonNull(call.argument("output"));
        final var cornersRaw = ((List) call.argument("corners"));
        ArrayList corners = null;
        if (cornersRaw != null) {
          corners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cornersRaw, 10));
          for (Number v : (Iterable<Number>) cornersRaw) {
            corners.add(Float.valueOf(v.floatValue()));
          }
        }

        var overlay = (String) call.argument("overlay");

        // Corners and overlay may be null. The required path, atUs, maxSide and output are checked
        // above.
        MediaOperation op = new FrameExtraction(path, atUs, maxSide, output, corners, overlay);
        TranscodeJobs.executor.execute(new BackgroundCallTask((MethodResultWrapper) r, op, call, 1));
      }

        default -> ((MethodResultWrapper) r).notImplemented();
      }
      }
    }
  }
}
