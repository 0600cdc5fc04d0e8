/*
 * Packs many small callbacks into one object: kind picks the branch in apply, first and second
 * hold the two values that branch captured, and o is the value supplied when the callback fires.
 * Branches forward a notification tap to a method channel, run a boolean callback at most once,
 * copy a finished deferred's outcome into another result, drop listeners and scopes once work
 * ends, build a media track, copy image planes, throttle level updates and answer a web prompt.
 * invoke calls apply, so one object serves both interfaces.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;
import android.webkit.JsPromptResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class CallbackFunction implements Transformer, Function1 {
    /**
     * Selects the branch in apply: values 0 to 10 have their own cases, and any other value runs
     * the prompt branch.
     */
    public final int kind;
    /**
     * first and second are cast to a different type in each branch, so they must match what that
     * kind expects or apply throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public CallbackFunction(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object o) {
        MediaTrack track = null;
        switch (kind) {
            case 0:
                {
                    // The tap is sent as a two-entry map with the keys payload and actionId. The
                    // last argument to invokeMethod is null, so no reply is handled.
                    final Pair[] pairs = new Pair[2];
                    final String payload = (String) first;
                    final String actionId = (String) second;
                    final MethodChannel methodChannel = (MethodChannel) o;
                    methodChannel.getClass();
                    pairs[0] = new Pair("payload", payload);
                    pairs[1] = new Pair("actionId", actionId);
                    methodChannel.invokeMethod("notificationTap", MapsKt.mapOf(pairs), null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final OnceFlag onceFlag = (OnceFlag) first;
                    final Transformer booleanCallback = (Transformer) second;
                    final Boolean value = (Boolean) o;
                    value.getClass();
                    // The flag is set before the callback runs, so later values are dropped,
                    // including a reentrant call made from inside the callback.
                    if (!onceFlag.done) {
                        onceFlag.done = true;
                        booleanCallback.apply(value);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final Deferred deferred = (Deferred) first;
                    final CompletableDeferred result = (CompletableDeferred) second;
                    final Throwable t = (Throwable) o;
                    deferred.getClass();
                    result.getClass();
                    // A null Throwable means the deferred finished normally, so getCompleted is
                    // read only in that case. A CancellationException cancels the result instead
                    // of failing it, which keeps cancellation distinct from errors.
                    if (t != null) {
                        if (t instanceof CancellationException) {
                            result.cancel((CancellationException) t);
                        } else {
                            result.completeExceptionally(t);
                        }
                    } else {
                        result.complete(deferred.getCompleted());
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final ResultFuture future = (ResultFuture) first;
                    final Deferred deferred = (Deferred) second;
                    final Throwable t2 = (Throwable) o;
                    // Maps the outcome onto a ResultFuture the same way as the branch above:
                    // cancel, setException, or set with the completed value.
                    if (t2 != null) {
                        if (t2 instanceof CancellationException) {
                            future.cancel();
                        } else {
                            future.setException(t2);
                        }
                    } else {
                        future.set(deferred.getCompleted());
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    final Subscription subscription = (Subscription) first;
                    final Observer observer = (Observer) second;
                    final Throwable t3 = (Throwable) o;
                    // The Throwable is ignored. The observer is unregistered whether the work
                    // ended normally, failed or was cancelled.
                    subscription.registry.unregister(observer);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    final HandlerHolder handlerHolder = (HandlerHolder) first;
                    final ListenerDispatchTask task = (ListenerDispatchTask) second;
                    final Throwable t4 = (Throwable) o;
                    // As in the branch above, the outcome is ignored and the dispatch task is
                    // always removed from the handler.
                    handlerHolder.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    final List results = (List) first;
                    final CompletionGroup group = (CompletionGroup) second;
                    final Throwable t5 = (Throwable) o;
                    // Every deferred in the list gets the same outcome. After that, the whole list
                    // is removed from the group's pending collection while holding group.lock.
                    if (t5 != null) {
                        for (final CompletableDeferred result : (List<CompletableDeferred>) results) {
                            result.completeExceptionally(t5);
                        }
                    } else {
                        for (final CompletableDeferred result : (List<CompletableDeferred>) results) {
                            result.complete(Unit.INSTANCE);
                        }
                    }
                    synchronized (group.lock) {
                        group.pending.removeAll((Collection) results);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    final HashMap specs = (HashMap) first;
                    final MediaTrackItem item = (MediaTrackItem) second;
                    final TrackFactory factory = (TrackFactory) o;
                    factory.getClass();
                    // The factory itself is the key into specs, and its Pair supplies the two
                    // extra arguments to create. If the key is missing, throwIllegalArgument is
                    // called; if that call returns, track is still null and null is returned.
                    final Object value = specs.get(factory);
                    if (value != null) {
                        final Pair spec = (Pair) value;
                        track = factory.create(item, spec.getFirst(), spec.getSecond());
                        track.getClass();
                    } else {
                        MediaPluginHandler.throwIllegalArgument("Required value was null.");
                    }
                    return track;
                }
            case 8:
                {
                    final ScopeRegistry scopeRegistry = (ScopeRegistry) first;
                    final CoroutineScope scope = (CoroutineScope) second;
                    final Throwable t6 = (Throwable) o;
                    synchronized (scopeRegistry.lock) {
                        scopeRegistry.scopes.remove(scope);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    final SessionStopper converter = (SessionStopper) first;
                    final CodecWrapper codecWrapper = (CodecWrapper) second;
                    final Image image = (Image) o;
                    image.getClass();
                    final PlaneCopier yuv420FramePool = converter.copier;
                    // The crop rectangle selects the region to copy. Plane 0 is copied at the full
                    // crop size, while planes 1 and 2 use half the offsets and half the size,
                    // rounded up.
                    final Rect cropRect = image.getCropRect();
                    final Image.Plane[] planes = image.getPlanes();
                    final Image.Plane plane = planes[0];
                    plane.getClass();
                    yuv420FramePool.copyPlane(plane, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), yuv420FramePool.yBuffer);
                    // Rounding up keeps the last odd row and column. For example, a 5x3 crop gives
                    // (5+1)/2 = 3 by (3+1)/2 = 2 samples for each of the two smaller planes.
                    final int n = (cropRect.width() + 1) / 2;
                    final int n2 = (cropRect.height() + 1) / 2;
                    final Image.Plane plane3 = planes[1];
                    plane3.getClass();
                    yuv420FramePool.copyPlane(plane3, cropRect.left / 2, cropRect.top / 2, n, n2, yuv420FramePool.uBuffer);
                    final Image.Plane plane4 = planes[2];
                    plane4.getClass();
                    yuv420FramePool.copyPlane(plane4, cropRect.left / 2, cropRect.top / 2, n, n2, yuv420FramePool.vBuffer);
                    // With no codec wrapper, every alpha value is set to 255. Otherwise alpha is
                    // filled from the wrapper's output images through PlaneCopier's alpha method.
                    if (codecWrapper == null) {
                        final int[] alphaBuffer = yuv420FramePool.alphaBuffer;
                        Arrays.fill(alphaBuffer, 0, alphaBuffer.length, 255);
                    } else {
                        codecWrapper.drainOutputImages(new ReflectiveFunction(1, yuv420FramePool, PlaneCopier.class, "alpha", "alpha(Landroid/media/Image;)V", 0, 0, 11));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    final PeakHolder peakHolder = (PeakHolder) first;
                    final TimingState timingState = (TimingState) second;
                    final int intValue = (Integer) o;
                    // The peak is a running maximum across calls and is reset only when an update
                    // is posted.
                    if (intValue > peakHolder.peak) {
                        peakHolder.peak = intValue;
                    }
                    final long nanoTime = System.nanoTime();
                    // The nanosecond difference is divided by 1,000,000 to get milliseconds, so at
                    // most one update is posted per 200 ms. For example, a peak of 16384 gives
                    // 20*log10(16384/32767), about -6.0.
                    if ((nanoTime - timingState.lastPostNanos) / 1000000L >= 200L) {
                        final int peak = peakHolder.peak;
                        // Peak level in dBFS, -160 for silence
                        final double log10 = peak == 0 ? -160.0 : Math.log10(peak / 32767.0) * 20.0;
                        peakHolder.peak = 0;
                        timingState.lastPostNanos = nanoTime;
                        // The level is posted to the main handler, so LevelUpdate runs on that
                        // handler's thread, not on the caller's.
                        AudioSessionManager.mainHandler.post(new LevelUpdate(log10));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    final PromptOwner promptOwner = (PromptOwner) first;
                    final JsPromptResult promptResult = (JsPromptResult) second;
                    final PromptOutcome outcome = (PromptOutcome) o;
                    // On failure the error must be non-null, because requireNonNull throws
                    // otherwise. The error is logged through CameraLocationHandler before the
                    // prompt is answered.
                    if (outcome.failed) {
                        final CameraLocationHandler handler = promptOwner.delegate.handler;
                        final Throwable error = outcome.error;
                        Objects.requireNonNull(error);
                        handler.getClass();
                        CameraLocationHandler.logWebChromeError(error);
                        // A failed answer cancels the prompt, so the page does not wait for it.
                        promptResult.cancel();
                    } else {
                        final String str = (String) outcome.value;
                        // A successful outcome whose value is null is handled like a failure and
                        // cancels the prompt.
                        if (str != null) {
                            promptResult.confirm(str);
                        } else {
                            promptResult.cancel();
                        }
                    }
                    // This branch returns null, while every other branch except kind 7 returns
                    // Unit.INSTANCE.
                    return null;
                }
        }
    }

    /** The same call as apply, for callers that take a Kotlin function. */
    @Override
    public final Object invoke(final Object o) {
        return apply(o);
    }
}
