/*
 * Bundles many small deferred jobs into one Runnable. The constructor stores a task number and up
 * to three untyped arguments, and run() switches on that number, casts the arguments to the types
 * its branch expects, and performs the job. The jobs include delivering pipeline and
 * image-labeling results, merging media tracks, releasing audio tracks, registering audio and
 * camera callbacks, binding preview and recording sessions, stopping an encoder, configuring a
 * video encoder session for a surface request, and starting a video-note recording. Some
 * constructors fix the task number and others let the caller choose it, so the argument order a
 * constructor stores must match the casts in its branch. A mismatch shows up only as a
 * ClassCastException when run() executes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.cloudwebrtc.webrtc.GetUserMediaImpl;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.webrtc.EglRenderer;

/**
 * Every field is final and set once in a constructor, so an instance carries everything its job
 * needs and can be posted to a Handler or executor and run there later.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Arguments are stored as Object, and each branch of run() casts them, so their meaning
     * depends on taskId. For example, task 1 reads first as the output file name, while task 0
     * reads it as a Throwable.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch of run(). Values 0 to 28 have their own cases. Any other value, including
     * a negative one, falls to the default branch, which opens the video-note recorder.
     */
    public final int taskId;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                Throwable throwable = (Throwable) this.first;
                PipelineCallbackHolder inPipe = (PipelineCallbackHolder) this.second;
                List outFrameData = (List) this.third;
                // A non-null throwable takes precedence: the frame list is ignored and only
                // onError is called, so exactly one of the two callbacks fires.
                if (throwable != null) {
                    inPipe.callback.onError(throwable);
                } else {
                    inPipe.callback.onSuccess(outFrameData);
                }
                break;
            case 1:
                List mergableTracks = (List) this.third;
                String mergedFileName = (String) this.first;
                MethodResult result = (MethodResult) this.second;
                try {
                    // Merging runs synchronously on whichever thread executes this task. Success
                    // is reported with a null payload only after mergeTracks returns. Any
                    // Exception, including one thrown by success itself, is reported as error code
                    // join_failed with the exception message.
                    MediaMerger.mergeTracks(mergedFileName, mergableTracks);
                    result.success(null);
                } catch (Exception exp) {
                    result.error("join_failed", exp.getMessage(), null);
                }
                break;
            case 2:
                AudioRecordingState recordingSource = (AudioRecordingState) this.first;
                Executor executor = (Executor) this.second;
                AudioRecordingCallbacks callbacks = (AudioRecordingCallbacks) this.third;
                // Callbacks can only be set while the source is in its initial state
                int stateOrdinal = recordingSource.state.ordinal();
                // Ordinal 0 stores the executor and callbacks, and ordinals 1 and 2 raise the
                // assertion error. Any higher ordinal leaves the stored callbacks unchanged and
                // reports nothing.
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1 || stateOrdinal == 2) {
                        MediaPluginHandler.throwAssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    recordingSource.callbackExecutor = executor;
                    recordingSource.callbacks = callbacks;
                }
                break;
            case 3:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler callbackHandler = (Handler) this.second;
                AudioTrackReleaseCallback callback = (AudioTrackReleaseCallback) this.third;
                // The finally block runs whether or not flush or release throws, so the release
                // callback and the reference count update always happen. A throw from flush skips
                // release itself.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The callback is posted only while the handler's looper thread is alive;
                    // otherwise it is dropped.
                    if (callbackHandler.getLooper().getThread().isAlive()) {
                        callbackHandler.post(new SwitchRunnable(8, callback));
                    }
                    synchronized (AudioTrackPool.lock) {
                        // The shared executor is shut down when its last user is gone
                        if (--AudioTrackPool.refCount == 0) {
                            ExecutorService executorService = AudioTrackPool.executorService;
                            executorService.shutdown();
                            AudioTrackPool.executorService = null;
                        }
                    }
                }
                break;
            case 4:
                AudioStreamHolder streamHolder = (AudioStreamHolder) this.first;
                AudioStreamCallback callback2 = (AudioStreamCallback) this.second;
                AudioStreamRouteCallback routeCallback = (AudioStreamRouteCallback) this.third;
                AudioStreamState state = streamHolder.state;
                // Setting callbacks on a started stream fails here, and so does setting them on a
                // released one, before the new callbacks are stored.
                Preconditions.checkState(!state.started.get(), "AudioStream can not be started when setCallback.");
                // reset() is called before the callbacks are assigned, so the assignments below
                // are not undone by it.
                state.reset();
                state.callback = callback2;
                state.routeCallback = routeCallback;
                // Route listeners are handled only on API level 29 and above. On older releases
                // the callbacks are stored but no route listener is attached.
                if (Build.VERSION.SDK_INT >= 29) {
                    // A listener left from an earlier registration is removed before being added
                    // again, so the same listener object is reused rather than registered twice. A
                    // new one is created only on the first registration.
                    if (state.routeListener != null) {
                        AudioDeviceRouting.removeListener(state.track, state.routeListener);
                    }
                    if (state.routeListener == null) {
                        state.routeListener = new AudioRouteListener(state);
                    }
                    AudioDeviceObject audioDeviceObjectTrack = state.track;
                    AudioStreamRouteCallback audioStreamRouteCallback = state.routeCallback;
                    AudioRouteListener audioRouteListener = state.routeListener;
                    // The listener is added together with the routeCallback just stored, so route
                    // changes are reported to the callback from this registration.
                    AudioDeviceRouting.addListener(audioDeviceObjectTrack, audioStreamRouteCallback, audioRouteListener);
                    break;
                }
                break;
            case 5:
                CameraCallbackDispatcher settingsDispatcher = (CameraCallbackDispatcher) this.first;
                CaptureRequestHolder request = (CaptureRequestHolder) this.second;
                CameraSettings result2 = (CameraSettings) this.third;
                // unwrap extracts the request from its holder before dispatch. Cases 5 and 6 share
                // this shape and differ only in whether the result is delivered as camera settings
                // or as a codec.
                settingsDispatcher.dispatchSettings(CameraUtils.unwrap(request), result2);
                break;
            case 6:
                CameraCallbackDispatcher codecDispatcher = (CameraCallbackDispatcher) this.first;
                CaptureRequestHolder request2 = (CaptureRequestHolder) this.second;
                MultiRoleCodec result3 = (MultiRoleCodec) this.third;
                codecDispatcher.dispatchCodec(CameraUtils.unwrap(request2), result3);
                break;
            case 7:
                ArrayList trackItems = (ArrayList) this.first;
                AudioSourceHolder audioSource = (AudioSourceHolder) this.second;
                String trackId = (String) this.third;
                try {
                    Object found = null;
                    int trackCount = trackItems.size();
                    int trackIndex = 0;
                    // Linear search for the first entry whose name equals trackId.
                    // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a
                    // null trackId matches an entry with a null name.
                    while (trackIndex < trackCount) {
                        Object candidate = trackItems.get(trackIndex);
                        trackIndex++;
                        if (Intrinsics.areEqual(((TrackEntry) candidate).getName(), trackId)) {
                            found = candidate;
                            break;
                        }
                    }
                    TrackEntry entry = (TrackEntry) found;
                    // No matching entry, or an entry without a handler, leaves the audio source
                    // unattached without any error.
                    if (entry != null) {
                        TrackHandler trackHandler = entry.getHandler();
                        if (trackHandler != null) {
                            trackHandler.attach(audioSource);
                        }
                    }
                    break;
                } catch (IllegalArgumentException e) {
                    break;
                }
            case 8:
                TransportScheduler scheduler = (TransportScheduler) this.first;
                TransportEvent event = (TransportEvent) this.second;
                String backendName = event.backendName;
                TransportEvent context = (TransportEvent) this.third;
                Logger logger = TransportScheduler.logger;
                try {
                    BackendHandle backend = scheduler.backends.find(backendName);
                    // An unregistered backend name is only logged as a warning, and the event is
                    // not scheduled.
                    if (backend == null) {
                        String msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(msg);
                        new IllegalArgumentException(msg);
                    } else {
                        // Any exception from find, prepare or the executor submission is caught
                        // below, logged with its message and dropped, so the event is not retried
                        // here.
                        TransportEvent preparedContext = ((TransportBackendImpl) backend).prepare(context);
                        // The context is prepared on the current thread. Persisting and scheduling
                        // run under the scheduler's guard; the upload itself happens later.
                        scheduler.executor.execute(new DeferredEventTask(scheduler, event, preparedContext, 1));
                    }
                    break;
                } catch (Exception e2) {
                    logger.warning("Error scheduling event " + e2.getMessage());
                    break;
                }
            case 9:
                ViewGroup container = (ViewGroup) this.first;
                View entering = (View) this.second;
                ViewTransitionHolder transitionHolder = (ViewTransitionHolder) this.third;
                // endViewTransition tells the container that the transition for this view is over,
                // which in Android lets a view kept for a disappearing animation finally be
                // removed. The holder is then dropped from its owner's controller.
                container.endViewTransition(entering);
                ((ViewTransitionController) transitionHolder.owner.controller).remove(transitionHolder);
                break;
            case 10:
                PreviewController previewController = (PreviewController) this.first;
                DynamicRangeInfo cameraConfig = (DynamicRangeInfo) this.second;
                ResultFuture completer = (ResultFuture) this.third;
                try {
                    // The completer is resolved with null when bind returns, or failed with the
                    // RuntimeException from bind, so whoever waits on its future sees the outcome.
                    previewController.session.bind(cameraConfig);
                    completer.set(null);
                } catch (RuntimeException e3) {
                    completer.setException(e3);
                }
                break;
            case 11:
                PreviewController previewController2 = (PreviewController) this.first;
                Runnable cancel = (Runnable) this.second;
                Runnable resolve = (Runnable) this.third;
                // Exactly one of the two runnables runs: cancel when the controller is released,
                // resolve otherwise.
                if (previewController2.released) {
                    cancel.run();
                } else {
                    resolve.run();
                }
                break;
            case 12:
                RecordingController recordingController = (RecordingController) this.first;
                DynamicRangeInfo cameraConfig2 = (DynamicRangeInfo) this.second;
                ResultFuture completer2 = (ResultFuture) this.third;
                try {
                    // Same resolve-or-fail pattern as the preview branch, applied to the recording
                    // session.
                    recordingController.session.bind(cameraConfig2);
                    completer2.set(null);
                } catch (RuntimeException e4) {
                    completer2.setException(e4);
                }
                break;
            case 13:
                RecordingController recordingController2 = (RecordingController) this.first;
                Runnable cancel2 = (Runnable) this.second;
                Runnable resolve2 = (Runnable) this.third;
                // Exactly one of the two runnables runs: cancel when the controller is released,
                // resolve otherwise.
                if (recordingController2.released) {
                    cancel2.run();
                } else {
                    resolve2.run();
                }
                break;
            case 14:
                EglRenderer.f((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                break;
            case 15:
                EglRenderer.b((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.RenderListener) this.third);
                break;
            case 16:
                EmojiCompatLoader loader = (EmojiCompatLoader) this.first;
                EmojiCompatCallback initCallback = (EmojiCompatCallback) this.second;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null lookup result becomes a RuntimeException so it reaches the same catch
                    // as any other failure: the init callback is told, and the loader executor is
                    // shut down.
                    FontProviderResult fontResult = FontProviderLookup.lookup(loader.provider);
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProviderWorker worker = (FontProviderWorker) fontResult.providerInfos;
                    // The executor is assigned under the worker's own lock, so code that reads it
                    // under the same lock sees this value.
                    synchronized (worker.lock) {
                        worker.executor = loaderExecutor;
                    }
                    // On success the executor is left running for the registered callback. It is
                    // shut down here only on failure.
                    fontResult.providerInfos.register(new EmojiCompatInitCallback(initCallback, loaderExecutor));
                } catch (Throwable t) {
                    initCallback.onFailure(t);
                    loaderExecutor.shutdown();
                }
                break;
            case 17:
                ((ImageLabelCallback) this.second).onError(new LabelError((String) this.third, (Throwable) this.first));
                break;
            case 18:
                Callback2 encoder = (Callback2) this.first;
                ArrayList waitingTransitions = (ArrayList) this.second;
                Runnable doStop = (Runnable) this.third;
                // In ERROR the codec is neither stopped nor flushed, but doStop and the state
                // transition below still run.
                if (encoder.state != EncoderState.ERROR) {
                    // Only logs that transitions were waiting; the list itself is not modified
                    // here.
                    if (!waitingTransitions.isEmpty()) {
                        Logger3.debug(encoder.tag, "encoded data and input buffers are returned");
                    }
                    // Only a MediaCodecWrapper that is not released, on a device without the
                    // StopCodecAfterSurfaceRemovalCrashMediaServer quirk, takes this path. It is
                    // stopped if stopNow is set and flushed otherwise, and in both cases
                    // pendingFlush is set, so the stopCodec call below is skipped. Every other
                    // codec is simply stopped.
                    if (encoder.codec instanceof MediaCodecWrapper && !encoder.released
                            && QuirkRegistry.instance.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (encoder.stopNow) {
                            Logger3.debug(encoder.tag, "mMediaCodec.stop()");
                            encoder.mediaCodec.stop();
                        } else {
                            Logger3.debug(encoder.tag, "mMediaCodec.flush()");
                            encoder.mediaCodec.flush();
                        }
                        encoder.pendingFlush = true;
                    } else {
                        Logger3.debug(encoder.tag, "mMediaCodec.stop()");
                        encoder.mediaCodec.stop();
                    }
                }
                // doStop runs in every state, including ERROR, before the encoder's state is read
                // for the transition.
                doStop.run();
                EncoderState state2 = encoder.state;
                // PENDING_RELEASE releases the encoder. Any other state returns to CONFIGURED and
                // replays a pending start: PENDING_START calls start, and PENDING_START_PAUSED
                // calls start and then pause, so a start requested while stopping is carried out.
                if (state2 != EncoderState.PENDING_RELEASE) {
                    if (!encoder.pendingFlush) {
                        encoder.stopCodec();
                    }
                    encoder.setState(EncoderState.CONFIGURED);
                    if (state2 == EncoderState.PENDING_START || state2 == EncoderState.PENDING_START_PAUSED) {
                        encoder.start();
                        if (state2 == EncoderState.PENDING_START_PAUSED) {
                            encoder.pause();
                        }
                    }
                } else {
                    encoder.release();
                }
                break;
            case 19:
                ImmutablePreferences preferences = (ImmutablePreferences) this.first;
                Preference2 key = (Preference2) this.second;
                Executor executor2 = (Executor) this.third;
                // The listener is stored with its executor before the first dispatch. The holder
                // is then delivered to it at once on that executor, so a new listener does not
                // wait for a change to receive it.
                preferences.listeners.put(key, executor2);
                Dispatcher dispatcher = preferences.holder;
                executor2.execute(new ListenerDispatchTask(key, 19, dispatcher));
                break;
            case 20:
                EncoderCallbackDispatcher callbackDispatcher = (EncoderCallbackDispatcher) this.first;
                Executor callbackExecutor = (Executor) this.second;
                ImageLabelCallback callback3 = (ImageLabelCallback) this.third;
                Callback2 encoder2 = callbackDispatcher.callback;
                // Nothing is posted while the encoder is in ERROR.
                if (encoder2.state != EncoderState.ERROR) {
                    try {
                        // A null callback throws NullPointerException here, which the catch does
                        // not cover, so it propagates out of run().
                        Objects.requireNonNull(callback3);
                        callbackExecutor.execute(new ListenerCallbackTask(callback3, 1));
                    } catch (RejectedExecutionException e5) {
                        Logger3.error(encoder2.tag, "Unable to post to the supplied executor.", e5);
                    }
                }
                break;
            case 21:
                FirebaseMessagingService fms = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompleter taskCompleter = (TaskCompleter) this.third;
                try {
                    // setResult runs in finally, so the completer is resolved with null even when
                    // handleIntent throws. The exception still propagates after that.
                    fms.handleIntent(intent);
                } finally {
                    taskCompleter.setResult(null);
                }
                break;
            case 22:
                GetUserMediaImpl.a((GetUserMediaImpl) this.first, (Integer) this.second, (Runnable) this.third);
                break;
            case 23:
                Context context2 = (Context) this.first;
                String path = (String) this.second;
                MethodResult resultCallback = (MethodResult) this.third;
                Object labels;
                try {
                    // Tasks.await waits on the current thread for the labeler's result before any
                    // filtering happens.
                    InputImage image = InputImage.fromFilePath(context2, Uri.fromFile(new File(path)));
                    ImageLabeler labeler = (ImageLabeler) LabelExecutor.labelerHolder.getValue();
                    Object labelResult = Tasks.await(labeler.process(image));
                    // Only labels accepted by LabelTextFilter are kept, and only their text is
                    // returned. The list is presized from the filtered result's size when it is a
                    // collection, otherwise to 10.
                    Iterable filteredLabels = (Iterable) CollectionsKt.filter((Iterable) labelResult, new LabelTextFilter(1));
                    ArrayList labelTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredLabels, 10));
                    labels = labelTexts;
                    for (ImageLabel label : (Iterable<ImageLabel>) filteredLabels) {
                        labelTexts.add(label.getText());
                    }
                } catch (Exception e6) {
                    labels = CollectionsKt.emptyList();
                }
                resultCallback.success(labels);
                break;
            case 24:
                ComponentHolder component = (ComponentHolder) this.first;
                Request playlist = (Request) this.second;
                Binding initialMediaItem = (Binding) this.third;
                Scope scope = component.scope;
                ImmutableObjectList playlistItems = playlist.elements();
                Slots slots = scope.slots;
                AudioPlayer player = scope.engine;
                // The bindings are replaced with a copy of the playlist. The first and selected
                // items are updated only for a non-empty playlist, so an empty one keeps the
                // previous values.
                slots.bindings = Bindings.copyOf(playlistItems);
                if (!playlistItems.isEmpty()) {
                    slots.firstItem = (Binding) playlistItems.get(0);
                    slots.selectedItem = initialMediaItem;
                }
                // A current item that is already set is kept. Only when none exists is one derived
                // from the player, the bindings, the first item and the factory, before the slots
                // are updated with the player's state.
                if (((Binding) slots.currentItem) == null) {
                    slots.currentItem = Slots.findCurrent(player, (Bindings) slots.bindings, (Binding) slots.firstItem, (Factory) slots.factory);
                }
                slots.update(((ExoPlayerWrapper) player).currentState());
                break;
            case 25:
                VideoEncoderSessionHolder sessionHolder = (VideoEncoderSessionHolder) this.first;
                SurfaceRequestHolder request3 = (SurfaceRequestHolder) this.second;
                SurfaceRequestCallback callback4 = (SurfaceRequestCallback) this.third;
                boolean configure = false;
                // A request whose completion is already done is never configured and falls through
                // to the warning below.
                if (!request3.completion.isDone()) {
                    VideoEncoderSessionState videoEncoderSession = sessionHolder.recorder.encoderSession;
                    // Statuses with ordinals 0, 2 and 4 always allow a new configuration. Ordinals
                    // 1 and 3 allow it only under the rule below, and any other status throws.
                    switch (((VideoEncoderSessionStatus) videoEncoderSession.status).ordinal()) {
                        case 0:
                        case 2:
                        case 4:
                            configure = true;
                            break;
                        case 1:
                        case 3:
                            // A request the session already holds is only configured again for a persistent recording
                            configure = (SurfaceRequestHolder) videoEncoderSession.surfaceRequest != request3
                                    || sessionHolder.recorder.hasPersistentRecording();
                            break;
                        default:
                            throw new IllegalStateException("State " + (VideoEncoderSessionStatus) videoEncoderSession.status
                                    + " is not handled");
                    }
                }
                if (configure) {
                    RecorderState recorder = sessionHolder.recorder;
                    // Each accepted request gets a fresh session built from the recorder's three
                    // executors. It replaces recorder.encoderSession further down.
                    VideoEncoderSessionState newSession = new VideoEncoderSessionState(recorder.executor, recorder.sequentialExecutor, recorder.cameraExecutor);
                    RecorderConfig config = (RecorderConfig) RecorderState.getConfig(sessionHolder.recorder.config);
                    DynamicRangeInfo cameraConfig3 = request3.dynamicRange;
                    SurfaceConfigResult surfaceConfigResult = SurfaceConfigs.resolve(sessionHolder.recorder.capabilities, cameraConfig3, config);
                    SizeSpec sizeSpec = config.sizeSpec;
                    Size requestSize = request3.size;
                    Range requestFrameRate = request3.frameRate;
                    ProfileSet profiles = surfaceConfigResult.profiles;
                    // When the resolved surface config has profiles, the request is built from
                    // them; otherwise a fallback request without profiles is used. get() then
                    // produces the encoder settings.
                    EncoderSettings videoEncoderConfig = (EncoderSettings) (profiles != null
                            ? new CodecSurfaceRequest(surfaceConfigResult.source, callback4, sizeSpec, requestSize, profiles, cameraConfig3, requestFrameRate)
                            : new FallbackRequest(surfaceConfigResult.source, callback4, sizeSpec, requestSize, cameraConfig3, requestFrameRate)).get();
                    boolean mIsPersistentRecordingInProgress = sessionHolder.recorder.persistentRecordingInProgress;
                    // Only for a DEFAULT data space, while a persistent recording is in progress
                    // and MediaCodecDefaultDataSpaceQuirk is present, are the settings rebuilt.
                    // Every field is copied and the data space is switched to LEGACY.
                    if (Intrinsics.areEqual(videoEncoderConfig.dataSpace, DataSpaceKind.DEFAULT)) {
                        MediaCodecDefaultDataSpaceQuirk defaultDataSpaceQuirk = (MediaCodecDefaultDataSpaceQuirk) QuirkRegistry.instance.get(MediaCodecDefaultDataSpaceQuirk.class);
                        if (mIsPersistentRecordingInProgress && defaultDataSpaceQuirk != null) {
                            DataSpaceKind legacySpace = DataSpaceKind.LEGACY;
                            ConfigBuilder builder = new ConfigBuilder();
                            builder.mimeType = videoEncoderConfig.mimeType;
                            builder.profile = videoEncoderConfig.profile;
                            builder.inputTimebase = videoEncoderConfig.inputTimebase;
                            builder.resolution = videoEncoderConfig.resolution;
                            builder.colorFormat = videoEncoderConfig.colorFormat;
                            builder.dataSpace = videoEncoderConfig.dataSpace;
                            builder.frameRate = videoEncoderConfig.frameRate;
                            builder.captureFrameRate = videoEncoderConfig.captureFrameRate;
                            builder.keyFrameInterval = videoEncoderConfig.keyFrameInterval;
                            builder.bitrate = videoEncoderConfig.bitrate;
                            builder.dataSpace = legacySpace;
                            videoEncoderConfig = builder.build();
                        }
                    }
                    // The recorder keeps the final settings, rebuilt or not, before the session is
                    // configured with them.
                    sessionHolder.recorder.encoderConfig = videoEncoderConfig;
                    ListenableFuture serviceFuture;
                    // A status other than ordinal 0 yields an immediately failed future rather
                    // than a thrown exception, so the callback added below still receives the
                    // outcome.
                    if (((VideoEncoderSessionStatus) newSession.status).ordinal() != 0) {
                        IllegalStateException configureError = new IllegalStateException("configure() shouldn't be called in "
                                + (VideoEncoderSessionStatus) newSession.status);
                        serviceFuture = Futures.immediateFailedFuture(configureError);
                    } else {
                        newSession.status = VideoEncoderSessionStatus.INITIALIZING;
                        newSession.surfaceRequest = request3;
                        Logger3.debug("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                        // Two completer-and-future pairs are built, one for release and one for
                        // ready-to-release. Each completer points at its future and is tagged with
                        // the session's description, and a failure while storing or tagging fails
                        // that future.
                        ResultFuture releasedCompleter = new ResultFuture();
                        releasedCompleter.cancellationFuture = new ResolvableResult();
                        CompleterFuture releasedFuture = new CompleterFuture(releasedCompleter);
                        releasedCompleter.future = releasedFuture;
                        releasedCompleter.tag = CompleterTag.class;
                        try {
                            newSession.resultFuture = releasedCompleter;
                            releasedCompleter.tag = "ReleasedFuture " + newSession;
                        } catch (Exception e9) {
                            releasedFuture.setException(e9);
                        }
                        newSession.releasedFuture = releasedFuture;
                        ResultFuture readyToReleaseCompleter = new ResultFuture();
                        readyToReleaseCompleter.cancellationFuture = new ResolvableResult();
                        CompleterFuture readyToReleaseFuture = new CompleterFuture(readyToReleaseCompleter);
                        readyToReleaseCompleter.future = readyToReleaseFuture;
                        readyToReleaseCompleter.tag = CompleterTag.class;
                        try {
                            newSession.readyToReleaseCompleter = readyToReleaseCompleter;
                            readyToReleaseCompleter.tag = "ReadyToReleaseFuture " + newSession;
                        } catch (Exception e10) {
                            readyToReleaseFuture.setException(e10);
                        }
                        newSession.readyToReleaseFuture = readyToReleaseFuture;
                        // The configure work is wrapped in a future, and SessionCallback is
                        // attached to it on the session's sequential executor. The future passed
                        // on does not propagate cancellation, so cancelling it leaves the
                        // configuration running.
                        CompleterFuture configuredFuture = FutureAdapter.getFuture(new DeferredEventTask(newSession, request3, videoEncoderConfig, 10));
                        Futures.addCallback(configuredFuture, new SessionCallback(2, newSession), (Executor) newSession.sequentialExecutor);
                        serviceFuture = Futures.nonCancellationPropagating(configuredFuture);
                    }
                    RecorderState configuredRecorder = sessionHolder.recorder;
                    // The recorder points to the new session before the outcome arrives. The
                    // outcome is then delivered on the recorder's sequential executor.
                    configuredRecorder.encoderSession = newSession;
                    Futures.addCallback(serviceFuture, new AudioRecordingCallbacks(sessionHolder, 5, newSession), configuredRecorder.sequentialExecutor);
                } else {
                    Logger3.warn("Recorder", "Ignore the SurfaceRequest " + request3 + " isServiced: " + request3.completion.isDone() + " VideoEncoderSession: " + sessionHolder.recorder.encoderSession + " has been configured with a persistent in-progress recording.");
                }
                break;
            case 26:
                RecordingSession recordingSession = (RecordingSession) this.first;
                String sessionId = (String) this.second;
                CaptureResultProvider result4 = (CaptureResultProvider) this.third;
                RecordingSessionHolder holder = (RecordingSessionHolder) recordingSession.holder.state;
                RecordingSessionState sessionState = holder.sessionState;
                // The session id is stored before any metadata handling.
                holder.id = sessionId;
                CaptureMetadata metadata = result4.getMetadata();
                // Metadata, when present, is cached under the result's id and marks the session
                // ready. flush() runs whether or not metadata arrived.
                if (metadata != null) {
                    RecordingPipeline updatedPipeline = sessionState.pipeline;
                    int updateId = result4.id();
                    updatedPipeline.cache.entries.put(updateId, metadata);
                    sessionState.ready = true;
                }
                sessionState.flush();
                break;
            case 27:
                String text = (String) this.first;
                ArrayList files = (ArrayList) this.second;
                String type = (String) this.third;
                // An empty share, meaning null or blank text and no files, is dropped before any
                // state is touched. Otherwise the shared data replaces the static
                // ShareEventSink.data, and the channel, if set, receives only a notification with
                // a null payload.
                if ((text == null || StringsKt.isBlank(text)) && files.isEmpty()) {
                    break;
                } else {
                    ShareEventSink.data = MapsKt.mapOf(new Pair("text", text), new Pair("files", files), new Pair("target", type));
                    MethodChannel channel = ShareEventSink.channel;
                    if (channel != null) {
                        channel.invokeMethod("shareReceived", null, null);
                    }
                    break;
                }
            case 28:
                VideoNoteRecorder videoRecorder = (VideoNoteRecorder) this.first;
                String videoPath = (String) this.second;
                Transformer result5 = (Transformer) this.third;
                CodecWrapper videoWrapper = null;
                AacEncoder aacEncoder = null;
                try {
                    EglCore renderer = videoRecorder.backend;
                    // Without an open camera backend the task fails early through the same catch
                    // path as any other error.
                    if (renderer == null) {
                        throw new IllegalStateException("Camera not open");
                    }
                    AudioTrackState audioTrackState = new AudioTrackState(videoPath, 2, 0);
                    videoWrapper = new CodecWrapper(480, 480, 1500000, audioTrackState);
                    EGLSurface recorderEglSurface = renderer.createWindowSurface((Surface) videoWrapper.delegate);
                    // The same nanoTime start value is passed to both the audio encoder and the
                    // flash controller.
                    long recordingStartTime = System.nanoTime();
                    aacEncoder = new AacEncoder(audioTrackState, recordingStartTime, null, null);
                    aacEncoder.start();
                    // A cached device orientation is preferred, and the display orientation is
                    // read only when none is cached.
                    Integer cachedOrientation = videoRecorder.deviceOrientation;
                    int initialOrientation = (cachedOrientation != null ? cachedOrientation.intValue() : videoRecorder.getDisplayOrientation());
                    videoRecorder.flashController = new FlashController(videoPath, videoWrapper, aacEncoder, audioTrackState, recorderEglSurface, recordingStartTime, initialOrientation);
                    // The repeating request is updated only after the new flash controller has
                    // been stored on the recorder.
                    videoRecorder.updateRepeatingRequest();
                    break;
                } catch (Exception e7) {
                    Log.e("VideoNoteRecorder", "startRecording failed", e7);
                    // The encoders started before the failure are stopped and released, and a
                    // recording already handed to the session is taken back from it.
                    if (videoWrapper != null) {
                        // The controller is cleared only if it owns this codec wrapper, so a
                        // controller from another recording is left in place.
                        if (videoRecorder.flashController != null && videoRecorder.flashController.codecWrapper == videoWrapper) {
                            videoRecorder.flashController = null;
                        }
                        videoWrapper.release();
                    }
                    if (aacEncoder != null) {
                        // The audio encoder is only flagged to stop; it is not released here.
                        aacEncoder.running = false;
                    }
                    // Failure is reported on the main handler rather than on the thread running
                    // this task.
                    videoRecorder.mainHandler.post(new FailureTask(result5, 13, e7));
                    break;
                }
            default:
                // Reached for every taskId without its own case. It starts the recorder and posts
                // any exception to the main handler.
                VideoNoteRecorder cameraRecorder = (VideoNoteRecorder) this.first;
                SuccessListener onSuccess = (SuccessListener) this.second;
                Transformer onFailure = (Transformer) this.third;
                try {
                    cameraRecorder.start(onSuccess, onFailure);
                    break;
                } catch (Exception e8) {
                    Log.e("VideoNoteRecorder", "open failed", e8);
                    cameraRecorder.mainHandler.post(new FailureTask(onFailure, 10, e8));
                    break;
                }
        }
    }

    /**
     * Task 1 stores its arguments out of parameter order, with videoBuff as third and outPath as
     * first, matching the casts in the merge branch.
     */
    public MultiTaskRunnable(List videoBuff, String outPath, MethodResult res) {
        this.taskId =1;
        this.third=videoBuff;
        this.first = outPath;
        this.second=res;
    }

    /**
     * Task 8 stores the scheduler first, the event second and the context third, as the scheduling
     * branch reads them.
     */
    public MultiTaskRunnable(TransportScheduler transportScheduler, TransportEvent event, MethodChannelDispatcher dispatcher, TransportEvent context) {
        this.taskId = 8;
        this.first = transportScheduler;
        this.second = event;
        this.third = context;
    }

    /**
     * The caller's w chooses the branch: 5 delivers the result as CameraSettings and 6 as a
     * MultiRoleCodec. A result of the other type fails with ClassCastException when run.
     */
    public MultiTaskRunnable(CameraCallbackDispatcher dispatcher, CameraUtils utils, CaptureRequestHolder request, Object result, int w) {
        this.taskId = w;
        this.first = dispatcher;
        this.second = request;
        this.third = result;
    }

    /**
     * In this general form the caller supplies the task number and the arguments in the order the
     * chosen branch casts them.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, int w) {
        this.taskId = w;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Task 17 is fixed here. The throwable goes into first and the message into third, matching
     * the LabelError construction in run().
     */
    public MultiTaskRunnable(ImageLabelCallback callback, int w, String result, Throwable throwable) {
        this.taskId =17;
        this.first = throwable;
        this.second = callback;
        this.third = result;
    }

    /**
     * Task 10 binds the preview session when run and resolves or fails the given future with the
     * outcome.
     */
    public MultiTaskRunnable(PreviewController first, DynamicRangeInfo second, ResultFuture future) {
        this.taskId = 10;
        this.first = first;
        this.second = second;
        this.third = future;
    }

    /**
     * Task 12 does the same for the recording session.
     */
    public MultiTaskRunnable(RecordingController controller, DynamicRangeInfo config, ResultFuture completer) {
        this.taskId = 12;
        this.first = controller;
        this.second = config;
        this.third = completer;
    }
}
