/*
 * Routes callbacks from several subsystems (player event listeners, playback statistics, an HTTP
 * log transport, camera capture and shutdown, location and call-sound method channels, and a token
 * retry) through one object that holds a numeric kind and an untyped payload. Each interface
 * method casts the payload to the type it needs and, where one method serves several uses,
 * switches on the kind to choose the branch. A caller must pair a kind with a matching payload: a
 * mismatched pair surfaces as a ClassCastException at call time, not at construction. Some
 * branches create further instances of this class, as camera shutdown does with kind 4 to capture
 * the registry's deinit completer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.EncodingException;
import com.mitedex.client.AppActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Implements many single-method callback interfaces so that one small object can stand in as a
 * lambda for any of them; only kind and payload vary between instances, and methods that ignore
 * kind behave the same for every instance.
 */
public final class TaggedDispatcher implements ValueMapper, MethodCallHandler, CompleterResolver, ImageAvailableListener,
        ReplyCallback, TrackCandidateFactory, TaskContinuation, SampleConsumer, ListenerEvent, TimestampConverter,
        CompletionCallback {
    /**
     * Selects the branch in accept, onRemoveReference, onMethodCall and shutdown; methods without
     * a switch never read it.
     */
    public final int kind;
    /**
     * Data the chosen branch casts and uses, such as a listener argument, a handler, a registry or
     * a completer; it is never reassigned after construction.
     */
    public final Object payload;

    /**
     * Builds the kind 13 dispatcher used by accept, which keeps only the load data so the tracker
     * can later read its data type; the event time, load info, error and cancel flag are
     * discarded.
     */
    public TaggedDispatcher(final PlaybackEventTime eventTime, final LoadInfo loadInfo, final MediaLoadInfo loadData,
            final IOException error, final boolean wasCanceled) {
        this.kind = 13;
        this.payload = loadData;
    }

    /**
     * General form used when the caller already knows the kind, for example shutdown builds kind 4
     * with a camera registry as payload.
     */
    public TaggedDispatcher(final int n, final Object payload) {
        this.kind = n;
        this.payload = payload;
    }

    /**
     * Like the two-argument form, but takes an event time that is not stored, so call sites that
     * have one can still build the dispatcher.
     */
    public TaggedDispatcher(final PlaybackEventTime eventTime, final Object payload, final int n) {
        this.kind = n;
        this.payload = payload;
    }

    /**
     * Applies the stored payload to a player listener or a playback stats tracker depending on
     * kind; any kind not listed here, including 0, delivers the payload as a cue list.
     */
    @Override
    public final void accept(Object o) {
        final Object payload = this.payload;
        switch (this.kind) {
            default: {
                ((PlayerListener) o).onCueList((List) payload);
                return;
            }
            // Kinds 19 to 23 each forward the payload to a single listener callback after casting
            // it to that callback's argument type.
            case 23: {
                ((PlayerListener) o).onPlaybackParamsUpdate((PlaybackSpeedParams) payload);
                return;
            }
            // Here the payload is the owner of the player rather than the metadata itself, so the
            // metadata is read from it at dispatch time, not when the dispatcher was built.
            case 22: {
                ((PlayerListener) o).onMetadataUpdate(((PlayerStateOwner) payload).player.metadata);
                return;
            }
            case 21: {
                ((PlayerListener) o).onDeviceInfoUpdate((DeviceDescriptor) payload);
                return;
            }
            case 20: {
                ((PlayerListener) o).onAudioAttributesUpdate((AudioAttributeSet) payload);
                return;
            }
            case 19: {
                ((PlayerListener) o).onMetadataUpdate((MetadataSnapshot) payload);
                return;
            }
            // Kinds 11 to 13 update a stats tracker in place rather than notifying it; case 12
            // accumulates, so dispatching the same decoder counts twice adds them twice.
            case 13: {
                ((PlaybackStatsTracker) o).lastDataType = ((MediaLoadInfo) payload).dataType;
                return;
            }
            case 12: {
                final PlaybackStatsTracker tracker = (PlaybackStatsTracker) o;
                // Dropped and rendered buffer counts are summed across calls, e.g. counts of 3
                // then 5 leave a dropped total of 8.
                tracker.droppedBufferTotal += ((DecoderStats) payload).droppedBuffers;
                tracker.renderedBufferTotal += ((DecoderStats) payload).renderedBuffers;
                return;
            }
            case 11: {
                ((PlaybackStatsTracker) o).latestFormat = (TrackFormat) payload;
                return;
            }
        }
    }

    /**
     * Unboxes the incoming Long and passes it to the payload's long mapper; a null argument fails
     * during unboxing.
     */
    @Override
    public final Object apply(Object o) {
        return ((LongMapper) this.payload).mapLong((Long) o);
    }

    /**
     * Posts one gzip-compressed JSON batch and turns the outcome into a response holding a status
     * code, an optional redirect URL and a wait time in milliseconds. Network failures while
     * writing are folded into fixed codes instead of being thrown: connection and DNS failures
     * give 500 and encoding or other write I/O failures give 400. Failures after the body is sent,
     * such as reading the status code, still propagate as IOException.
     */
    public final TransportResponse sendRequest(final TransportRequest request) throws IOException {
        final TransportBackendImpl transportBackendImpl = (TransportBackendImpl) this.payload;
        final URL url = (URL) request.url;
        final String c = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(c, 4)) {
            Log.i(c, String.format("Making request to: %s", url));
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds while the read timeout comes from the backend, so
        // slow responses are bounded separately from slow connections.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportBackendImpl.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically so that a 301, 302 or 307 can be reported back
        // with its Location for the caller to retry.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String apiKey = (String) request.apiKey;
        // The API key header is optional; without a key the request is sent with no key header at
        // all.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            // Closing the gzip stream writes the gzip trailer before the connection is asked for a
            // response code, so the body is complete on the wire.
            try (final OutputStream outputStream = httpURLConnection.getOutputStream();
                 final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                final EncoderHolder a = transportBackendImpl.encoder;
                final BufferedWriter out = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                final JsonEncoderConfig n = (JsonEncoderConfig) a.config;
                // A fresh writer context is built per request from the shared encoder
                // configuration, so object encoders, value encoders, the fallback and the
                // null-skipping flag apply uniformly to every batch.
                final JsonWriterContext writerContext = new JsonWriterContext(out, n.objectEncoders, n.valueEncoders,
                        n.fallbackEncoder, n.ignoreNulls);
                writerContext.add((BatchedRequest) request.body);
                writerContext.finish();
                // The buffered writer holds bytes until flushed; without this flush the gzip
                // stream could close before the JSON reaches it.
                writerContext.writer.flush();
            }
        }
        catch (final ConnectException | UnknownHostException ex) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new TransportResponse(500, null, 0L);
        }
        catch (final EncodingException | IOException ex3) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex3);
            return new TransportResponse(400, null, 0L);
        }
        final int responseCode = httpURLConnection.getResponseCode();
        final String c2 = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(c2, 4)) {
            Log.i(c2, String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Any status other than the three redirect codes and 200 is returned as is with no wait
        // time and no redirect URL.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }
            // The response body is decompressed only when the server labels it gzip; otherwise it
            // is read raw.
            try (final InputStream inputStream = httpURLConnection.getInputStream();
                 final InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // Only the wait time is taken from the parsed log response; it tells the caller
                // how long to hold off before the next upload.
                final long waitMillis = LogResponseParser.parse(
                        new BufferedReader(new InputStreamReader(inputStream2))).waitMillis;
                return new TransportResponse(responseCode, null, waitMillis);
            }
        }
        // Reached only for 301, 302 and 307; the Location header becomes the retry URL.
        return new TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    /**
     * Hands a timestamped byte chunk to the caption SEI reader together with the holder's track
     * outputs, so parsed captions land on those outputs.
     */
    @Override
    public final void consume(final long timeUs, final ParsedBytes data) {
        CaptionSeiReader.consume(timeUs, data, ((CaptionOutputHolder) this.payload).outputs);
    }

    /**
     * Builds one audio candidate per track in the group, pairing track i with array[i]; the array
     * must therefore hold at least as many entries as the group, e.g. a group of 3 tracks reads
     * array[0] to array[2].
     */
    @Override
    public final ImmutableList createBatch(final int n, final TrackGroupInfo group, final int[] array) {
        final TrackSelectorParams params = (TrackSelectorParams) this.payload;
        final ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.length; ++i) {
            builder.add(new AudioTrackCandidate(n, group, i, params, array[i]));
        }
        return builder.build();
    }

    /**
     * Pulls the newest image from the source and hands it to the capture node, or reports a
     * capture failure tied to the current request. When no request is current, a null image or an
     * acquisition exception is dropped without any report.
     */
    @Override
    public final void onImageAvailable(final ImageSource imageSource) {
        final CaptureNode state = (CaptureNode) this.payload;
        try {
            final CapturedImage g = imageSource.acquireLatestImage();
            final StringBuilder sb = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
            final ProcessingRequest request = (ProcessingRequest) state.currentRequest;
            // Logs the current request id, or null, and whether an image was obtained, before any
            // branch runs.
            Logger3.debug("CaptureNode", sb.append((request == null) ? null : Integer.valueOf(request.requestId))
                    .append(", image.isNull = ").append(g == null).toString());
            if (g != null) {
                state.onImageReady(g);
                return;
            }
            final ProcessingRequest request2 = (ProcessingRequest) state.currentRequest;
            if (request2 == null) {
                return;
            }
            // A null image with an active request is reported as failure code 2 with no cause, the
            // same code used when acquisition throws.
            state.onCaptureError(new RequestFailure(request2.requestId,
                    new CaptureFailure("Failed to acquire latest image", 2, null)));
        }
        catch (final IllegalStateException ex) {
            final ProcessingRequest request3 = (ProcessingRequest) state.currentRequest;
            if (request3 == null) {
                return;
            }
            state.onCaptureError(new RequestFailure(request3.requestId,
                    new CaptureFailure("Failed to acquire latest image", 2, ex)));
        }
    }

    /**
     * Completes the payload deferred with Unit so a coroutine awaiting readiness resumes.
     */
    @Override
    public final void onReady() {
        ((CompletableDeferred) this.payload).complete(kotlin.Unit.INSTANCE);
    }

    /**
     * Converts a time in microseconds into a sample index and keeps it inside the stream. For
     * example, 2,000,000 µs at 44,100 Hz gives 88,200, and a time past the end is pinned to
     * totalSamples minus one.
     */
    @Override
    public final long adjust(final long n) {
        final StreamMetadata metadata = (StreamMetadata) this.payload;
        return MathUtils.clamp(n * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    /**
     * Handles the reply from the other side of a platform channel after asking it to drop a strong
     * reference to the payload's identifier; kind 0 builds webview errors and every other kind
     * builds camera errors. A list reply with more than one element is read as an error code,
     * message and details, and a non-list reply means the channel itself could not be reached;
     * both cases are logged with the identifier, and any other list reply passes silently.
     */
    @Override
    public final void onRemoveReference(final Object o) {
        final int kind = this.kind;
        final long n = ((StrongReferenceRequest) this.payload).identifier;
        switch (kind) {
            case 0:
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final String s2 = (String) list.get(0);
                        final String s3 = (String) list.get(1);
                        final String s4 = (String) list.get(2);
                        final WebViewChannelError error = new WebViewChannelError(s2, s3, s4);
                        new FailureResult(error);
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + n);
                    }
                }
                else {
                    final WebViewChannelError error = new WebViewChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            "");
                    new FailureResult(error);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + n);
                }
                return;
            default:
                if (o instanceof List) {
                    final List list = (List) o;
                    if (list.size() > 1) {
                        final String s2 = (String) list.get(0);
                        final String s3 = (String) list.get(1);
                        final String s4 = (String) list.get(2);
                        final CameraChannelError error = new CameraChannelError(s2, s3, s4);
                        new FailureResult(error);
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + n);
                    }
                }
                else {
                    final CameraChannelError error = new CameraChannelError("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                            "");
                    new FailureResult(error);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + n);
                }
                return;
        }
    }

    /**
     * Serves method-channel calls; kind 2 drives call sounds, screen flags and the proximity wake
     * lock on the controller payload, and every other kind serves location queries on the handler
     * payload. Every recognised method answers through the result wrapper, except
     * requestPermission, which leaves the answer to whatever later reads the stored wrapper, and
     * pickRingtone after a successful launch, which leaves it to the registered callback.
     */
    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodResult methodResult) {
        switch (this.kind) {
            default: {
                final CameraLocationHandler cameraLocationHandler = (CameraLocationHandler) this.payload;
                final String a = methodCall.method;
                switch (a) {
                    // Answers with one location fix or null: null at once without permission or
                    // with no enabled provider, otherwise asynchronously from whichever provider
                    // path answers.
                    case "current": {
                        if (!cameraLocationHandler.hasLocationPermission()) {
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        final ArrayList<String> enabledProviders = cameraLocationHandler.enabledProviders();
                        if (enabledProviders.isEmpty()) {
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        // The once flag and cancellation signal are shared by the delayed consumer
                        // and every per-provider consumer built below.
                        final OnceFlag onceFlag = new OnceFlag();
                        final CancellationSignal cancellationSignal = new CancellationSignal();
                        final MethodResultWrapper resultWrapper = (MethodResultWrapper) methodResult;
                        ((Handler) cameraLocationHandler.extra).postDelayed(new LocationResultConsumer(onceFlag,
                                cancellationSignal, enabledProviders, resultWrapper, cameraLocationHandler, 0), 20000L);
                        final int size = enabledProviders.size();
                        for (int i = 0; i < size; i++) {
                            final String provider = enabledProviders.get(i);
                            final LocationManager locationManager = (LocationManager) cameraLocationHandler.target;
                            final Executor executor = PermissionCompat.mainExecutor((AppActivity) cameraLocationHandler.source);
                            final LocationResultConsumer consumer = new LocationResultConsumer(onceFlag, cancellationSignal,
                                    enabledProviders, resultWrapper, cameraLocationHandler);
                            // On API 30 and above the platform's single-shot current-location
                            // request is used per provider.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                LocationApi30.getCurrentLocation(locationManager, provider, cancellationSignal, executor, consumer);
                                continue;
                            }
                            cancellationSignal.throwIfCanceled();
                            // A last known fix younger than ten seconds is delivered directly
                            final Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                            // Age is elapsed realtime in ms minus the fix's nanosecond timestamp
                            // divided by 1,000,000; e.g. now 12,000 ms and a fix at 5,000,000,000
                            // ns gives 7,000 ms, which is under 10,000 and is delivered.
                            if (lastKnownLocation != null && SystemClock.elapsedRealtime()
                                    - lastKnownLocation.getElapsedRealtimeNanos() / 1000000L < 10000L) {
                                executor.execute(new ConsumerRunnable(consumer, 8, lastKnownLocation));
                                continue;
                            }
                            final LocationUpdateListener listener = new LocationUpdateListener(locationManager, executor, consumer);
                            // Without a fresh cached fix, continuous updates are requested on the
                            // main looper with zero minimum time and distance, so the first update
                            // can answer.
                            locationManager.requestLocationUpdates(provider, 0L, 0.0F, listener, Looper.getMainLooper());
                            // Cancelling the shared signal removes this provider's update
                            // listener.
                            cancellationSignal.setOnCancelListener(new CancelLocationListener(listener));
                            // The listener may already have fired between registration and this
                            // point; checking under its lock avoids arming a timeout for a request
                            // that is done.
                            synchronized (listener) {
                                if (listener.triggered) {
                                    continue;
                                }
                                final IndexedRunnable timeout = listener.timeoutRunnable = new IndexedRunnable(14, listener);
                                // Each provider path waits at most 30,000 ms for an update before
                                // its timeout runnable runs.
                                listener.timeoutHandler.postDelayed(timeout, 30000L);
                            }
                        }
                        return;
                    }
                    case "status": {
                        final LocationManager locationManager = (LocationManager) cameraLocationHandler.target;
                        boolean locationEnabled;
                        // API 28 and above ask the platform whether location is enabled; earlier
                        // versions treat location as on when either the network or the GPS
                        // provider is enabled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            locationEnabled = LocationApi28.isLocationEnabled(locationManager);
                        }
                        else {
                            locationEnabled = locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
                        }
                        String status;
                        // A disabled location service wins over permission, so a granted app still
                        // reports serviceOff while location is off.
                        if (!locationEnabled) {
                            status = "serviceOff";
                        }
                        else if (cameraLocationHandler.hasLocationPermission()) {
                            status = "granted";
                        }
                        else {
                            status = "denied";
                        }
                        ((MethodResultWrapper) methodResult).success(status);
                        return;
                    }
                    case "requestPermission": {
                        // Already granted answers true at once; otherwise the result wrapper is
                        // stored on the handler for the permission callback, and the request uses
                        // code 4711, which that callback must match.
                        if (cameraLocationHandler.hasLocationPermission()) {
                            ((MethodResultWrapper) methodResult).success(Boolean.TRUE);
                            return;
                        }
                        cameraLocationHandler.handler = (MethodResultWrapper) methodResult;
                        PermissionCompat.requestPermissions((AppActivity) cameraLocationHandler.source,
                                new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" },
                                4711);
                        return;
                    }
                    default:
                        break;
                }
                ((MethodResultWrapper) methodResult).notImplemented();
                return;
            }
            // Call-sound branch: arguments are read from a map, and a missing or non-map argument
            // behaves like an empty map, so every optional value falls back to its default.
            case 2: {
                final CallSoundController controller = (CallSoundController) this.payload;
                final Handler handler = (Handler) controller.toneHandler;
                final String a2 = methodCall.method;
                final Object b2 = methodCall.arguments;
                Map map;
                if (b2 instanceof Map) {
                    map = (Map) b2;
                }
                else {
                    map = null;
                }
                final AppActivity appActivity = (AppActivity) controller.activity;
                final Context context = (Context) controller.context;
                switch (a2) {
                    default: {
                        ((MethodResultWrapper) methodResult).notImplemented();
                        return;
                    }
                    // Opens the system ringtone picker and answers later from the registered
                    // callback; null is answered at once when the activity has no result registry.
                    case "pickRingtone": {
                        Object currentValue;
                        if (map != null) {
                            currentValue = map.get("current");
                        }
                        else {
                            currentValue = null;
                        }
                        String current;
                        if (currentValue instanceof String) {
                            current = (String) currentValue;
                        }
                        else {
                            current = null;
                        }
                        Object titleValue;
                        if (map != null) {
                            titleValue = map.get("title");
                        }
                        else {
                            titleValue = null;
                        }
                        String title;
                        if (titleValue instanceof String) {
                            title = (String) titleValue;
                        }
                        else {
                            title = null;
                        }
                        if (title == null) {
                            title = "";
                        }
                        final ResultRegistry registry = appActivity.resultRegistry;
                        if (registry == null) {
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        // The launcher is kept in a mutable reference so the callback, created
                        // before registration returns, can reach the launcher through it.
                        final Ref.ObjectRef launcherRef = new Ref.ObjectRef();
                        launcherRef.element = registry.register("ringtone-picker", new StartForResultContract(1),
                                new RingtonePickedCallback(launcherRef, (MethodResultWrapper) methodResult, controller, 0));
                        Uri uri;
                        // No current value preselects the default ringtone, an empty string
                        // preselects silent by passing no existing URI, and any other string is
                        // parsed as the existing URI.
                        if (current == null) {
                            uri = Settings.System.DEFAULT_RINGTONE_URI;
                        }
                        else if (current.equals("")) {
                            uri = null;
                        }
                        else {
                            uri = Uri.parse(current);
                        }
                        final ResultLauncher launcher = (ResultLauncher) launcherRef.element;
                        final Intent intent = new Intent("android.intent.action.RINGTONE_PICKER")
                                .putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_RINGTONE)
                                .putExtra("android.intent.extra.ringtone.TITLE", title)
                                .putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true)
                                .putExtra("android.intent.extra.ringtone.SHOW_SILENT", true)
                                .putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_RINGTONE_URI)
                                .putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
                        // Launch through the registry with the request code registered for the launcher's key
                        final StartForResultContract contract = launcher.contract;
                        final ResultRegistry launchRegistry = launcher.registry;
                        final HashMap requestCodes = launchRegistry.requestCodes;
                        final String key = launcher.key;
                        final Integer requestCode = (Integer) requestCodes.get(key);
                        // Registering is what assigns a request code to the key; a key with no
                        // code means the launcher was never registered or was unregistered.
                        if (requestCode == null) {
                            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                                    + contract + " and input " + intent
                                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                        }
                        // The key is marked launched before dispatch and unmarked if dispatch
                        // throws, so a failed launch leaves no stale entry; the exception is
                        // rethrown to the caller.
                        launchRegistry.launchedKeys.add(key);
                        try {
                            launchRegistry.onLaunch(requestCode, contract, intent);
                            return;
                        }
                        catch (final Exception e) {
                            launchRegistry.launchedKeys.remove(key);
                            throw e;
                        }
                    }
                    // Only a value exactly equal to true enables; a missing map, missing key or
                    // other value disables.
                    case "setShowOverLockScreen": {
                        int intValue = 0;
                        if (map != null) {
                            intValue = (Intrinsics.areEqual(map.get("enabled"), Boolean.TRUE) ? 1 : 0);
                        }
                        // API 27 and above use the activity methods; older versions toggle the
                        // equivalent window flags together.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            appActivity.setShowWhenLocked(0 != intValue);
                            appActivity.setTurnScreenOn(0 != intValue);
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        final Window window = appActivity.getWindow();
                        if (intValue != 0) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                        ((MethodResultWrapper) methodResult).success(null);
                        return;
                    }
                    // Stops and forgets any playing ringtone and active vibration; calling it when
                    // nothing plays is harmless and still answers null.
                    case "stopRinging": {
                        final Ringtone ringtone = (Ringtone) controller.ringtone;
                        if (ringtone != null) {
                            ringtone.stop();
                        }
                        controller.ringtone = null;
                        final Vibrator vibrator = (Vibrator) controller.vibrator;
                        if (vibrator != null) {
                            vibrator.cancel();
                        }
                        controller.vibrator = null;
                        ((MethodResultWrapper) methodResult).success(null);
                        return;
                    }
                    // Plays the ringtone and vibration for an incoming call, honouring the device
                    // ringer mode. The vibrate mode defaults to systemDefault when absent, and
                    // every pattern entry must be a Number or the conversion throws
                    // ClassCastException.
                    case "startRinging": {
                        Object value6;
                        if (map != null) {
                            value6 = map.get("ringtone");
                        }
                        else {
                            value6 = null;
                        }
                        String f;
                        if (value6 instanceof String) {
                            f = (String) value6;
                        }
                        else {
                            f = null;
                        }
                        Object value7;
                        if (map != null) {
                            value7 = map.get("vibrate");
                        }
                        else {
                            value7 = null;
                        }
                        String s5;
                        if (value7 instanceof String) {
                            s5 = (String) value7;
                        }
                        else {
                            s5 = null;
                        }
                        if (s5 == null) {
                            s5 = "systemDefault";
                        }
                        Object value8;
                        if (map != null) {
                            value8 = map.get("pattern");
                        }
                        else {
                            value8 = null;
                        }
                        List list;
                        if (value8 instanceof List) {
                            list = (List) value8;
                        }
                        else {
                            list = null;
                        }
                        long[] pattern;
                        if (list != null) {
                            final Iterable<Object> iterable = (Iterable<Object>) list;
                            final ArrayList<Long> list2 = new ArrayList<Long>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (final Object next : iterable) {
                                list2.add(((Number) next).longValue());
                            }
                            pattern = kotlin.collections.CollectionsKt.toLongArray(list2);
                        }
                        else {
                            pattern = null;
                        }
                        // Anything already ringing is stopped first so the controller holds at
                        // most one ringtone and one vibrator at a time.
                        final Ringtone ringtone2 = (Ringtone) controller.ringtone;
                        if (ringtone2 != null) {
                            ringtone2.stop();
                        }
                        controller.ringtone = null;
                        final Vibrator vibrator2 = (Vibrator) controller.vibrator;
                        if (vibrator2 != null) {
                            vibrator2.cancel();
                        }
                        controller.vibrator = null;
                        final AudioManager audioManager = (AudioManager) controller.audioManager;
                        final int ringerMode = audioManager.getRingerMode();
                        // Silent ringer mode suppresses both sound and vibration, but the call
                        // still answers success.
                        if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        // Sound plays only in normal ringer mode and only when the ringtone
                        // argument is not the empty string, which means silent; a null argument
                        // uses the user's actual default ringtone.
                        if (ringerMode == AudioManager.RINGER_MODE_NORMAL && !Intrinsics.areEqual(f, "")) {
                            Uri b3;
                            if (f == null || (b3 = Uri.parse(f)) == null) {
                                b3 = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                            }
                            Ringtone ringtone3;
                            // If no URI or ringtone can be resolved, nothing plays and the stored
                            // ringtone stays null.
                            if (b3 != null && (ringtone3 = RingtoneManager.getRingtone(context, b3)) != null) {
                                ringtone3.setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                                // Looping is enabled only on API 28 and above; earlier versions
                                // play the ringtone once.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    RingtoneCompat.enableLooping(ringtone3);
                                }
                                ringtone3.play();
                            }
                            else {
                                ringtone3 = null;
                            }
                            controller.ringtone = ringtone3;
                        }
                        // b4 is true only when the ringer is in vibrate mode; it drives the
                        // onlySilent and default vibration rules.
                        final boolean b4 = ringerMode == AudioManager.RINGER_MODE_VIBRATE;
                        boolean vibrate = true;
                        // long and short always vibrate, onlySilent vibrates only in vibrate mode,
                        // disabled never vibrates, and every other value, including systemDefault,
                        // vibrates in vibrate mode or when the system setting vibrate_when_ringing
                        // is 1.
                        switch (s5) {
                            case "long":
                            case "short": {
                                break;
                            }
                            case "onlySilent": {
                                vibrate = b4;
                                break;
                            }
                            case "disabled": {
                                vibrate = false;
                                break;
                            }
                            default: {
                                if (!b4 && Settings.System.getInt(context.getContentResolver(), "vibrate_when_ringing", 0) != 1) {
                                    vibrate = false;
                                }
                                break;
                            }
                        }
                        // Vibration also needs a pattern; with no pattern nothing vibrates even
                        // when the mode allows it.
                        if (vibrate && pattern != null) {
                            final int sdk_INT = Build.VERSION.SDK_INT;
                            Vibrator defaultVibrator;
                            // API 31 and above obtain the vibrator through the vibrator manager;
                            // earlier versions use the vibrator service directly.
                            if (sdk_INT >= Build.VERSION_CODES.S) {
                                final Object systemService = context.getSystemService("vibrator_manager");
                                defaultVibrator = ((VibratorManager) systemService).getDefaultVibrator();
                            }
                            else {
                                final Object systemService2 = context.getSystemService("vibrator");
                                defaultVibrator = (Vibrator) systemService2;
                            }
                            if (sdk_INT >= Build.VERSION_CODES.O) {
                                defaultVibrator.vibrate(VibrationCompat.waveform(pattern),
                                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                            }
                            else {
                                // Before API 26 the legacy call repeats the pattern from index 0
                                // until cancelled.
                                defaultVibrator.vibrate(pattern, 0);
                            }
                            // The vibrator is stored so stopRinging or the next startRinging can
                            // cancel it.
                            controller.vibrator = defaultVibrator;
                        }
                        ((MethodResultWrapper) methodResult).success(null);
                        return;
                    }
                    // Turns the screen off near the ear using a proximity wake lock; enabling is
                    // idempotent, since an existing lock is kept and no second one is created.
                    case "setProximityScreenOff": {
                        boolean b5 = false;
                        if (map != null) {
                            b5 = Intrinsics.areEqual(map.get("enabled"), Boolean.TRUE);
                        }
                        final PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) controller.proximityWakeLock;
                        if (!b5) {
                            if (wakeLock != null && wakeLock.isHeld()) {
                                wakeLock.release();
                            }
                            controller.proximityWakeLock = null;
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        if (wakeLock != null) {
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        final Object systemService3 = context.getSystemService("power");
                        final PowerManager powerManager = (PowerManager) systemService3;
                        // Devices without proximity wake lock support still answer success,
                        // leaving no lock stored.
                        if (!powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        final PowerManager.WakeLock wakeLock2 = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                                "examplecalls:call-proximity");
                        // Not reference counted, so one release drops it however many times it was
                        // acquired.
                        wakeLock2.setReferenceCounted(false);
                        // Acquired with a 14,400,000 ms timeout, i.e. four hours, after which the
                        // system releases it even without a disable call.
                        wakeLock2.acquire(14400000L);
                        controller.proximityWakeLock = wakeLock2;
                        ((MethodResultWrapper) methodResult).success(null);
                        return;
                    }
                    case "stopTone": {
                        // Clearing every pending handler callback also drops any scheduled stop
                        // from an earlier playTone.
                        handler.removeCallbacksAndMessages(null);
                        final ToneGenerator toneGenerator = (ToneGenerator) controller.toneGenerator;
                        if (toneGenerator != null) {
                            toneGenerator.release();
                        }
                        controller.toneGenerator = null;
                        ((MethodResultWrapper) methodResult).success(null);
                        return;
                    }
                    // Plays one call progress tone, replacing any earlier tone and its scheduled
                    // stop; an unknown or missing name plays the short acknowledgement tone.
                    case "playTone": {
                        Object value9;
                        if (map != null) {
                            value9 = map.get("tone");
                        }
                        else {
                            value9 = null;
                        }
                        String s6;
                        if (value9 instanceof String) {
                            s6 = (String) value9;
                        }
                        else {
                            s6 = null;
                        }
                        if (s6 == null) {
                            s6 = "";
                        }
                        handler.removeCallbacksAndMessages(null);
                        final ToneGenerator toneGenerator2 = (ToneGenerator) controller.toneGenerator;
                        if (toneGenerator2 != null) {
                            toneGenerator2.release();
                        }
                        controller.toneGenerator = null;
                        // Tone type and duration in milliseconds; a negative duration plays until stopped
                        Pair keyValuePair;
                        switch (s6) {
                            case "busy": {
                                // For example busy maps to the busy tone for 1,500 ms, so a stop
                                // is scheduled 1,500 ms later.
                                keyValuePair = new Pair(ToneGenerator.TONE_SUP_BUSY, 1500);
                                break;
                            }
                            case "ringback": {
                                keyValuePair = new Pair(ToneGenerator.TONE_SUP_RINGTONE, -1);
                                break;
                            }
                            case "failed": {
                                keyValuePair = new Pair(ToneGenerator.TONE_SUP_ERROR, 1000);
                                break;
                            }
                            default: {
                                keyValuePair = new Pair(ToneGenerator.TONE_PROP_ACK, 300);
                                break;
                            }
                        }
                        final int toneType = ((Number) keyValuePair.getFirst()).intValue();
                        final int durationMs = ((Number) keyValuePair.getSecond()).intValue();
                        ToneGenerator toneGenerator3;
                        // Creating the generator can throw RuntimeException when the audio system
                        // refuses it; the tone is then skipped and the call still answers success.
                        try {
                            // Uses the voice-call stream at volume 80 out of 100.
                            toneGenerator3 = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80);
                        }
                        catch (final RuntimeException ex) {
                            toneGenerator3 = null;
                        }
                        if (toneGenerator3 != null) {
                            toneGenerator3.startTone(toneType, durationMs);
                        }
                        else {
                            toneGenerator3 = null;
                        }
                        controller.toneGenerator = toneGenerator3;
                        // Only a positive duration schedules the follow-up runnable, so ringback,
                        // with duration -1, keeps playing until stopTone or the next playTone.
                        if (durationMs > 0) {
                            handler.postDelayed(new SwitchRunnable(9, controller), durationMs);
                        }
                        ((MethodResultWrapper) methodResult).success(null);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Attaches the given completer to a shutdown or release operation selected by kind and returns
     * a label string naming that operation.
     */
    @Override
    public final Object shutdown(final ResultFuture mReleasedFuture) {
        final Object payload = this.payload;
        switch (this.kind) {
            // Any kind other than 4, 5 and 10 stores the completer in the payload's atomic
            // reference so whoever holds that reference can complete it later.
            default: {
                final AtomicReference atomicReference = (AtomicReference) payload;
                atomicReference.set(mReleasedFuture);
                return "mReleasedFuture";
            }
            case 10: {
                ((kotlinx.coroutines.Job) payload).invokeOnCompletion(new JobCompletionHandler(1, mReleasedFuture));
                return "Job.asListenableFuture";
            }
            // Kind 5 shuts down the camera runtime: stops the scheduler, resets rotation tracking,
            // releases every camera, and completes the completer only after the repository's
            // deinit future finishes.
            case 5: {
                final CameraRuntime p = (CameraRuntime) payload;
                p.scheduler.stop();
                // The rotation tracker is touched only if already initialized, so shutdown never
                // creates it just to tear it down; under its lock the listener is disabled,
                // callbacks cleared and rotation reset to -1.
                if (p.rotationTracker.isInitialized()) {
                    final RotationTracker tracker = (RotationTracker) p.rotationTracker.getValue();
                    synchronized (tracker.lock) {
                        tracker.listener.disable();
                        tracker.callbacks.clear();
                        tracker.rotation = -1;
                    }
                }
                final CameraRegistry a = p.repository;
                final Object a2 = a.lock;
                ListenableFuture deinitFuture;
                synchronized (a2) {
                    // With no cameras open, deinit reuses an earlier pending deinit future or else
                    // an already completed one, so shutdown does not wait on anything new.
                    if (a.cameras.isEmpty()) {
                        deinitFuture = a.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFutures.completedVoid;
                        }
                    }
                    else {
                        deinitFuture = a.deinitFuture;
                        // The deinit future is created once and cached; a repeated shutdown while
                        // release is in flight waits on the same future. Its completer is captured
                        // by a kind 4 dispatcher.
                        if (deinitFuture == null) {
                            deinitFuture = FutureAdapter.getFuture(new TaggedDispatcher(4, a));
                            a.deinitFuture = deinitFuture;
                        }
                        // Cameras move to the releasing set before their release starts, and the
                        // map is cleared so new lookups see no cameras while release callbacks
                        // run.
                        a.releasingCameras.addAll(a.cameras.values());
                        for (final CameraHandle camera : (Collection<CameraHandle>) a.cameras.values()) {
                            camera.release().addListener(new TaggedCallback(a, 22, camera), CameraXExecutors.directExecutor());
                        }
                        a.cameras.clear();
                    }
                }
                // The released future is completed on the runtime's executor once deinit finishes.
                deinitFuture.addListener(new TaggedCallback(p, 24, mReleasedFuture), p.executor);
                return "CameraX shutdownInternal";
            }
            // Kind 4 stores the completer on the registry under its lock, so release callbacks can
            // complete the deinit future later.
            case 4: {
                final CameraRegistry registry = (CameraRegistry) payload;
                synchronized (registry.lock) {
                    registry.deinitCompleter = mReleasedFuture;
                }
                return "CameraRepository-deinit";
            }
        }
    }

    /**
     * Retries token fetching once the persisted installation data is cleared, but only when the
     * task failed with a message containing FID_ALREADY_USED:; every other outcome, successful or
     * failed, is returned unchanged.
     */
    @Override
    public final Object then(final PendingTask pendingTask) {
        final CameraLocationHandler cameraLocationHandler = (CameraLocationHandler) this.payload;
        if (!pendingTask.isSuccessful()) {
            final Throwable exception = pendingTask.getException();
            if (exception != null && !TextUtils.isEmpty(exception.getMessage())
                    && exception.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((InstallationsService) (InstallationsApi) cameraLocationHandler.extra).persistence.getDataFile().delete();
                return cameraLocationHandler.fetchToken();
            }
        }
        return pendingTask;
    }
}
