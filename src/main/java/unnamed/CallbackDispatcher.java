/*
 * Routes many unrelated callbacks through one small object. Each instance holds an integer tag and
 * two payload objects, and each interface method casts those payloads to the types it expects,
 * sometimes also branching on the tag. Most of the work is playback analytics: accept parks newly
 * loaded formats on the collector, and onPlayerEvents later turns them, together with errors,
 * network type and player state, into metric events sent through the collector's executor. Other
 * methods load stored transport events with their metadata, pick a GL renderer input format, build
 * component instances, answer audio-routing and notification method calls, choose a Tink primitive
 * class and start camera or audio futures. A method only works on an instance whose payloads match
 * its casts; a mismatch fails with ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.Settings;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.mitedex.client.AppActivity;
import com.mitedex.client.R;
import com.mitedex.client.notifications.NotificationReceiver;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.proto.KeyData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;

public final class CallbackDispatcher implements CompleterResolver, InstanceFactory, AsyncFunction, ValueConsumer,
        SurfaceInfoListener, MethodCallHandler, ListenerEvent, CodecScorer, EventBatchHandler, ValueSink,
        GuardedWork, DatabaseFunction, TaskContinuation, CompleteListener {
    /**
     * Selects the behaviour in methods that serve more than one role. The values checked are 0, 3,
     * 7, 13, 15 and 20, and any other value falls to the default branch of that method's switch.
     * Methods without a switch ignore it.
     */
    public final int tag;
    /**
     * First payload. Its type depends on which method the instance is used for, such as the
     * analytics dispatcher in onPlayerEvents or the Context in the notification handler.
     */
    public final Object primary;
    /**
     * Second payload, cast independently of the first. In the String-first constructor it receives
     * the string.
     */
    public final Object secondary;

    /**
     * Stores the first argument as primary and the third as secondary. The String-first
     * constructor further down takes its arguments in a different order, so choosing the wrong
     * constructor swaps the payloads.
     */
    public CallbackDispatcher(Object ble, int i, Object o2) {
        tag = i;
        primary = ble;
        secondary = o2;
    }

    /**
     * Parks a newly loaded format on the collector as the pending video, audio or text format,
     * tagged with the session id for the event's period. onPlayerEvents later decides when the
     * pending format becomes current and is reported. Track types 0 and 2 share the video slot, 1
     * is audio and 3 is text; any other type is dropped, so a format with track type 5 changes
     * nothing.
     */
    @Override
    public void accept(Object o2) {
        PlaybackEventTime eventTime = (PlaybackEventTime) this.primary;
        LoadedMediaInfo mediaInfo = (LoadedMediaInfo) this.secondary;
        MetricsCollector collector = (MetricsCollector) o2;
        // Calling getClass() on a null value throws NullPointerException, so these calls act as
        // early non-null checks before the object is used.
        collector.getClass();
        MediaPeriodKey periodKey = eventTime.periodKey;

        // Without a period key no session id can be resolved, so the format is dropped rather than
        // parked.
        if (periodKey == null) {
            return;
        }

        TrackFormat format = (TrackFormat) mediaInfo.trackFormat;
        format.getClass();
        int selectionReason = mediaInfo.selectionReason;
        PlaybackSessionTracker tracker = collector.sessionTracker;
        MediaTimeline timeline = eventTime.timeline;
        periodKey.getClass();
        // The session id is looked up from the event's timeline and period and stored with the
        // format and its selection reason.
        String sessionId = tracker.getSessionId(timeline, periodKey);
        PendingFormat pending = new PendingFormat(format, selectionReason, sessionId);
        int trackType = mediaInfo.trackType;
        if (trackType == 0 || trackType == 2) {
            collector.pendingVideoFormat = pending;
        } else if (trackType == 1) {
            collector.pendingAudioFormat = pending;
        } else if (trackType == 3) {
            collector.pendingTextFormat = pending;
        }

    }

    /**
     * Relays a downstream format change to the given source listener. The window index and period
     * key come from the stored target, and the loaded media info is passed unchanged.
     */
    @Override
    public void consume(Object o) {
        SourceEventTarget target = (SourceEventTarget) this.primary;
        LoadedMediaInfo mediaInfo = (LoadedMediaInfo) this.secondary;
        ((MediaSourceListener) o).onDownstreamFormatChanged(target.windowIndex, target.periodKey, mediaInfo);
    }

    /**
     * Runs against an open database and returns at most loadBatchSize stored events. Events for
     * the requested backend and priority are loaded first, then events of the other priorities for
     * the same backend and extras. Finally each event is rebuilt with any name/value metadata rows
     * stored for it.
     */
    @Override
    public Object applyToDatabase(Object persistenceManager) {
        SqliteEventStore store = (SqliteEventStore) this.primary;
        TransportEvent backend2 = (TransportEvent) this.secondary;
        SQLiteDatabase db = (SQLiteDatabase) persistenceManager;
        StoreConfig config = store.config;
        ArrayList list = store.loadEvents(db, backend2, config.loadBatchSize);

        // Fill the remaining batch with events of the other priorities.
        for (PriorityCodec priority : PriorityCodec.values()) {
            // The requested priority was already loaded above, so it is skipped here to avoid
            // loading its events twice.
            if (priority != backend2.priority) {
                // Example: with loadBatchSize 200 and 150 events already loaded, the next priority
                // is asked for at most 50. Once the list reaches 200 the loop stops, and later
                // priorities are not read.
                int remaining = config.loadBatchSize - list.size();
                if (remaining <= 0) {
                    break;
                }

                // A query context that copies the request's backend name and extras but carries
                // the priority being filled in.
                TransportEventBuilder contextBuilder = TransportEvent.builder();
                contextBuilder.setBackendName(backend2.backendName);
                if (priority == null) {
                    Intrinsics.throwJavaNpe("Null priority");
                    return null;
                }

                contextBuilder.priority = priority;
                contextBuilder.extras = backend2.extras;
                TransportEvent nextBackendRequest = contextBuilder.build();
                list.addAll(store.loadEvents(db, nextBackendRequest, remaining));
            }
        }
        // Groups metadata rows by event id so each event can be rebuilt in one pass afterwards.
        Map<Long, Set<EventMetadata>> map = new HashMap<>();
        // Builds one IN clause for all loaded ids, so ids 4, 7 and 9 give "event_id IN (4,7,9)"
        // and a single query fetches all their metadata.
        StringBuilder sb = new StringBuilder("event_id IN (");

        for (int index = 0; index < list.size(); ++index) {
            sb.append(((StoredEvent) list.get(index)).id);
            if (index < list.size() - 1) {
                sb.append(',');
            }
        }

        sb.append(')');
        // The selected column order matches the reads below: id at index 0, name at 1 and value at
        // 2.
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);

        // The cursor is closed in finally, so it is released even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                Set<EventMetadata> set = map.get(j);
                if (set == null) {
                    set = new HashSet<EventMetadata>();
                    map.put(j, set);
                }

                set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }

        // A ListIterator is used so that set can replace each event in place, keeping the list's
        // order and size.
        ListIterator eventIterator = list.listIterator();

        while (eventIterator.hasNext()) {
            StoredEvent persistedEvent = (StoredEvent) eventIterator.next();
            long id = persistedEvent.id;
            // Events with no metadata rows stay in the list unchanged.
            if (map.containsKey(id)) {
                LoggedEventBuilder builder = persistedEvent.event.toBuilder();

                for (EventMetadata metadata : map.get(id)) {
                    builder.addMetadata(metadata.name, metadata.value);
                }

                TransportEvent eventContext = persistedEvent.context;
                LoggedEvent built = builder.build();
                // The rebuilt event keeps the original id and context; only the logged event gains
                // the metadata.
                StoredEvent newEvent = new StoredEvent(id, eventContext, built);
                eventIterator.set(newEvent);
            }
        }

        return list;
    }

    /**
     * Chooses the renderer's input format for a new output transform. It is YUV only when the
     * request's dynamic range is 10-bit HDR and the transform carries a camera transform;
     * otherwise it is DEFAULT.
     */
    @Override
    public void applyOutputMode(SurfaceTransformInfo outputMode) {
        GlSurfaceProcessor processor = (GlSurfaceProcessor) this.primary;
        SurfaceRequestHolder request = (SurfaceRequestHolder) this.secondary;
        RendererInputFormat format = RendererInputFormat.DEFAULT;
        if (request.dynamicRange.is10BitHdr() && outputMode.hasCameraTransform) {
            format = RendererInputFormat.YUV;
        }
        TextureRenderer renderer = processor.renderer;
        // Changing the renderer requires it to be initialized and the call to run on its GL
        // thread. These checks stop a wrong call before any renderer state is touched.
        GlChecks.checkInitialized(renderer.initialized, true);
        GlChecks.checkGlThread(renderer.glThread);
        // The program is rebuilt only when the format actually changes, so repeated calls with the
        // same mode do no GL work.
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format;
            renderer.refreshProgram(renderer.currentTarget);
        }
    }

    /**
     * Handles one batch of player events for the metrics collector in a fixed order: playback
     * sessions, DRM type, underrun count, pending error, track and format changes, network type,
     * playback state and finally session release. All metrics in the batch share one
     * elapsedRealtime timestamp. Each platform event is built here and then handed to the
     * collector's executor rather than sent directly.
     */
    @Override
    public void onPlayerEvents(Object object, EventFlags events) {
        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.primary;
        AudioPlayer playerHandle = (AudioPlayer) this.secondary;
        MetricsCollector collector = (MetricsCollector) object;
        // Event times recorded by the dispatcher, keyed by event id.
        SparseArray eventTimes = dispatcher.eventTimes;
        SparseArray eventTimesByEvent = new SparseArray<>(events.flags.size());

        // Copies the event time of each flagged event into a local array. A flagged event with no
        // recorded time throws NullPointerException through getClass().
        for (int index = 0; index < events.flags.size(); ++index) {
            SparseBooleanArray flags = events.flags;
            Preconditions.checkElementIndex(index, flags.size());
            int event = flags.keyAt(index);
            PlaybackEventTime eventTime = (PlaybackEventTime) eventTimes.get(event);
            eventTime.getClass();
            eventTimesByEvent.append(event, eventTime);
        }

        collector.getClass();
        // An empty batch does nothing past this point.
        if (events.flags.size() != 0) {
            // First pass: each flagged event updates the session tracker. Event 0 revalidates
            // sessions against the new timeline, event 11 drops sessions that have finished at the
            // event time, and every other event goes through updateSessions.
            for (int index = 0; index < events.flags.size(); ++index) {
                SparseBooleanArray flags = events.flags;
                Preconditions.checkElementIndex(index, flags.size());
                int event = flags.keyAt(index);
                PlaybackEventTime eventTime = (PlaybackEventTime) eventTimesByEvent.get(event);
                eventTime.getClass();
                PlaybackSessionTracker tracker = collector.sessionTracker;
                if (event == 0) {
                    // The tracker is shared, so its timeline and session map are only touched
                    // while holding its lock.
                    synchronized (tracker) {
                        tracker.listener.getClass();
                        MediaTimeline previousTimeline = tracker.currentTimeline;
                        tracker.currentTimeline = eventTime.timeline;
                        Iterator it = tracker.sessions.values().iterator();

                        while (it.hasNext()) {
                            PlaybackSession session = (PlaybackSession) it.next();
                            // A session is dropped when it cannot be resolved from the previous
                            // timeline into the new one, or when it has finished at this event.
                            // The current session is cleared before the listener hears about it,
                            // and only sessions already marked created are reported as finished.
                            if (!session.resolveTimeline(previousTimeline, tracker.currentTimeline) || session.isFinishedAt(eventTime)) {
                                it.remove();
                                if (session.sessionId.equals(tracker.currentSessionId)) {
                                    tracker.clearCurrentSession(session);
                                }
                                if (session.isCreated) {
                                    tracker.listener.onSessionFinished(eventTime, session.sessionId);
                                }
                            }
                        }

                        // Once stale sessions are gone, the current session is chosen again for
                        // this event time.
                        tracker.updateCurrentSession(eventTime);
                    }
                } else if (event == 11) {
                    // The collector's discontinuity reason is read before the tracker lock is
                    // taken.
                    int reason = collector.discontinuityReason;
                    synchronized (tracker) {
                        tracker.listener.getClass();
                        boolean isReason = reason == 0;
                        Iterator it = tracker.sessions.values().iterator();

                        while (it.hasNext()) {
                            PlaybackSession session = (PlaybackSession) it.next();
                            if (session.isFinishedAt(eventTime)) {
                                it.remove();
                                boolean isCurrent = session.sessionId.equals(tracker.currentSessionId);
                                if (isCurrent) {
                                    tracker.clearCurrentSession(session);
                                }
                                if (session.isCreated) {
                                    if (isReason && isCurrent) {
                                        boolean ended = session.endedFlag;
                                    }
                                    tracker.listener.onSessionFinished(eventTime, session.sessionId);
                                }
                            }
                        }

                        tracker.updateCurrentSession(eventTime);
                    }
                } else {
                    tracker.updateSessions(eventTime);
                }
            }

            // One timestamp serves the whole batch; every time-since-creation value below is
            // measured from it.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Event 0 refreshes the timeline metadata, but only when a metrics builder exists.
            if (events.flags.get(0)) {
                PlaybackEventTime timelineEventTime = (PlaybackEventTime) eventTimesByEvent.get(0);
                timelineEventTime.getClass();
                if (collector.metricsBuilder != null) {
                    collector.updateTimelineMetadata(timelineEventTime.timeline, timelineEventTime.periodKey);
                }
            }

            // On event 2 the selected tracks are searched for the first format carrying DRM init
            // data. The labelled break leaves both loops at once, and a null result leaves the DRM
            // type unset.
            if (events.flags.get(2) && collector.metricsBuilder != null) {
                UnmodifiableListIterator listIterator = ((ExoPlayerWrapper) playerHandle).getCurrentTracks().groups.listIterator(0);
                DrmData drmInitData;
                search:
                while (true) {
                    if (!listIterator.hasNext()) {
                        drmInitData = null;
                        break;
                    }

                    TrackGroupInfo groupInfo = (TrackGroupInfo) listIterator.next();

                    for (int track = 0; track < groupInfo.length; ++track) {
                        if (groupInfo.selected[track]) {
                            drmInitData = groupInfo.group.formats[track].drmInitData;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }

                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) collector.metricsBuilder;
                    // The DRM type defaults to 1, and the first scheme matching one of the three
                    // known UUIDs decides it. So a scheme list with DrmUuids.CLEARKEY ahead of
                    // DrmUuids.WIDEVINE gives 6, not 3.
                    int drmType = 1;

                    for (int scheme = 0; scheme < drmInitData.schemeCount; ++scheme) {
                        UUID uuid = drmInitData.schemes[scheme].uuid;
                        if (uuid.equals(DrmUuids.WIDEVINE)) {
                            drmType = 3;
                            break;
                        }

                        if (uuid.equals(DrmUuids.PLAYREADY)) {
                            drmType = 2;
                            break;
                        }

                        if (uuid.equals(DrmUuids.CLEARKEY)) {
                            drmType = 6;
                            break;
                        }
                    }

                    MetricsApi.setDrmType(metricsBuilder, drmType);
                }
            }

            // Event 1011 adds one to the underrun count.
            if (events.flags.get(1011)) {
                ++collector.audioUnderruns;
            }

            // A pending error is translated into an error code and sub-code, reported once, then
            // cleared so later batches do not report it again.
            PlaybackError error = collector.pendingError;
            if (error != null) {
                int errorCode = error.errorCode;
                Context context = collector.context;
                // This flag chooses between codes 10 and 11 for content-type and parse errors
                // below.
                boolean isManifestError = collector.ioErrorType == 4;
                ErrorCodePair codeAndSubCode;
                // Error code 1001 maps to (20, 0) without looking at the cause.
                if (errorCode == 1001) {
                    codeAndSubCode = new ErrorCodePair(20, 0);
                } else {
                    boolean isRendererError;
                    int formatSupport;
                    if (error instanceof PlaybackError) {
                        isRendererError = error.type == 1;
                        formatSupport = error.rendererFormatSupport;
                    } else {
                        isRendererError = false;
                        formatSupport = 0;
                    }

                    // The cause must be present, because every branch below classifies the error
                    // by the cause's type.
                    Throwable cause = error.getCause();
                    cause.getClass();
                    // IOException causes are classified by source type. Other causes fall to the
                    // renderer and decoder checks further down.
                    if (cause instanceof IOException) {
                        // An HTTP status failure keeps the response code as the sub-code, so a 404
                        // gives (5, 404).
                        if (cause instanceof HttpStatusError) {
                            int responseCode = ((HttpStatusError) cause).responseCode;
                            codeAndSubCode = new ErrorCodePair(5, responseCode);
                        } else if (!(cause instanceof ContentTypeError) && !(cause instanceof MediaParseError)) {
                            boolean isHttpError = cause instanceof HttpSourceError;
                            // Causes that are neither HTTP nor UDP source errors are classified
                            // here. HTTP and UDP errors go to the network branch below.
                            if (!isHttpError && !(cause instanceof UdpSourceError)) {
                                // Error code 1002 is checked before the DRM and file checks, so it
                                // wins over them.
                                if (errorCode == 1002) {
                                    codeAndSubCode = new ErrorCodePair(21, 0);
                                } else if (cause instanceof DrmSessionError) {
                                    // For DRM session errors the nested cause decides the code,
                                    // and it must not be null.
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        // For a MediaDrm state exception, a code parsed from the
                                        // diagnostic info is kept as the sub-code, and its
                                        // platform mapping picks the main code. 6002 gives 24,
                                        // 6003 gives 28, 6004 gives 25, 6005 gives 26, and
                                        // anything else gives 27.
                                        int diagnosticCode = PlatformUtil.errorCodeFromDiagnostics(
                                                ((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        switch (PlatformUtil.mediaDrmErrorCode(diagnosticCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        codeAndSubCode = new ErrorCodePair(drmErrorCode, diagnosticCode);
                                    } else if (drmCause instanceof MediaDrmResetException) {
                                        codeAndSubCode = new ErrorCodePair(27, 0);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        codeAndSubCode = new ErrorCodePair(24, 0);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        codeAndSubCode = new ErrorCodePair(29, 0);
                                    } else if (drmCause instanceof UnsupportedDrmError) {
                                        codeAndSubCode = new ErrorCodePair(23, 0);
                                    } else if (drmCause instanceof DrmKeysExpiredError) {
                                        codeAndSubCode = new ErrorCodePair(28, 0);
                                    } else {
                                        codeAndSubCode = new ErrorCodePair(30, 0);
                                    }
                                } else if (cause instanceof FileSourceError && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable errnoCause = fileCause.getCause();
                                    if (errnoCause instanceof ErrnoException
                                            && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                        codeAndSubCode = new ErrorCodePair(32, 0);
                                    } else {
                                        codeAndSubCode = new ErrorCodePair(31, 0);
                                    }
                                } else {
                                    // Any other IOException gives (9, 0).
                                    codeAndSubCode = new ErrorCodePair(9, 0);
                                }
                            } else if (NetworkTypeMonitor.getInstance(context).getNetworkType() == 1) {
                                codeAndSubCode = new ErrorCodePair(3, 0);
                            } else {
                                // Otherwise the nested cause decides: an unknown host gives 6, a
                                // socket timeout gives 7, an HttpSourceError of type 1 gives 4,
                                // and the rest give 8.
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    codeAndSubCode = new ErrorCodePair(6, 0);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    codeAndSubCode = new ErrorCodePair(7, 0);
                                } else if (isHttpError && ((HttpSourceError) cause).type == 1) {
                                    codeAndSubCode = new ErrorCodePair(4, 0);
                                } else {
                                    codeAndSubCode = new ErrorCodePair(8, 0);
                                }
                            }
                        } else {
                            // Content-type and parse errors give 10 when the collector's I/O error
                            // type is 4, and 11 otherwise.
                            codeAndSubCode = new ErrorCodePair(isManifestError ? 10 : 11, 0);
                        }
                    } else {
                        // Starts at 24 so that the 6002 case of the crypto switch, which sets
                        // nothing, keeps 24.
                        int cryptoErrorCode = 24;
                        // The renderer format-support checks come before the cause checks. A
                        // renderer error with support 0 or 1 gives 35 even when its cause is a
                        // decoder failure; support 3 gives 15 and support 2 gives 23.
                        if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                            codeAndSubCode = new ErrorCodePair(35, 0);
                        } else if (isRendererError && formatSupport == 3) {
                            codeAndSubCode = new ErrorCodePair(15, 0);
                        } else if (isRendererError && formatSupport == 2) {
                            codeAndSubCode = new ErrorCodePair(23, 0);
                        } else if (cause instanceof DecoderInitError) {
                            // Decoder init failures keep a code parsed from their diagnostic info
                            // as the sub-code.
                            int diagnosticCode = PlatformUtil.errorCodeFromDiagnostics(((DecoderInitError) cause).diagnosticInfo);
                            codeAndSubCode = new ErrorCodePair(13, diagnosticCode);
                        } else if (cause instanceof DecoderFailure) {
                            int decoderErrorCode = ((DecoderFailure) cause).errorCode;
                            codeAndSubCode = new ErrorCodePair(14, decoderErrorCode);
                        } else if (cause instanceof OutOfMemoryError) {
                            codeAndSubCode = new ErrorCodePair(14, 0);
                        } else if (cause instanceof AudioSinkInitError) {
                            codeAndSubCode = new ErrorCodePair(17, 0);
                        } else if (cause instanceof AudioSinkWriteError) {
                            int writeErrorCode = ((AudioSinkWriteError) cause).errorCode;
                            codeAndSubCode = new ErrorCodePair(18, writeErrorCode);
                        } else if (cause instanceof MediaCodec.CryptoException) {
                            int cryptoCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            switch (PlatformUtil.mediaDrmErrorCode(cryptoCode)) {
                                case 6002:
                                    break;
                                case 6003:
                                    cryptoErrorCode = 28;
                                    break;
                                case 6004:
                                    cryptoErrorCode = 25;
                                    break;
                                case 6005:
                                    cryptoErrorCode = 26;
                                    break;
                                default:
                                    cryptoErrorCode = 27;
                                    break;
                            }

                            codeAndSubCode = new ErrorCodePair(cryptoErrorCode, cryptoCode);
                        } else {
                            // Any other non-IO cause gives (22, 0).
                            codeAndSubCode = new ErrorCodePair(22, 0);
                        }
                    }
                }

                // The error event carries the time since the collector's start, the chosen pair
                // and the exception itself. It is handed to the executor, and the collector is
                // marked as having reported events.
                PlaybackErrorEvent event = MetricsApi.newErrorEventBuilder()
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs)
                        .setErrorCode(codeAndSubCode.errorCode).setSubErrorCode(codeAndSubCode.subErrorCode)
                        .setException(error).build();
                collector.executor.execute(new MetricsRunnable(collector, 13, event));
                collector.reportedEvents = true;
                collector.pendingError = null;
            }

            // When the new tracks contain at least one video, audio or text group, each type that
            // is absent has its current format cleared and a null format change reported. With no
            // groups of these types at all, nothing is cleared.
            if (events.flags.get(2)) {
                TrackSet tracks = ((ExoPlayerWrapper) playerHandle).getCurrentTracks();
                boolean hasVideo = tracks.containsType(2);
                boolean hasAudio = tracks.containsType(1);
                boolean hasText = tracks.containsType(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Objects.equals(collector.currentVideoFormat, null)) {
                        int changeReason = collector.currentVideoFormat == null ? 1 : 0;
                        collector.currentVideoFormat = null;
                        collector.reportTrackChange(1, elapsedRealtime, null, changeReason);
                    }
                    if (!hasAudio && !Objects.equals(collector.currentAudioFormat, null)) {
                        int changeReason = collector.currentAudioFormat == null ? 1 : 0;
                        collector.currentAudioFormat = null;
                        collector.reportTrackChange(0, elapsedRealtime, null, changeReason);
                    }
                    if (!hasText && !Objects.equals(collector.currentTextFormat, null)) {
                        int changeReason = collector.currentTextFormat == null ? 1 : 0;
                        collector.currentTextFormat = null;
                        collector.reportTrackChange(2, elapsedRealtime, null, changeReason);
                    }
                }
            }

            // A pending video format is applied only once its height is known. With height -1 it
            // stays pending for a later batch.
            if (collector.canReportPendingFormat(collector.pendingVideoFormat)) {
                PendingFormat pendingVideoFormat = collector.pendingVideoFormat;
                TrackFormat format = (TrackFormat) pendingVideoFormat.format;
                if (format.height != -1) {
                    int selectionReason = pendingVideoFormat.selectionReason;
                    if (!Objects.equals(collector.currentVideoFormat, format)) {
                        // The first format of a type with selection reason 0 is reported with
                        // reason 1. For example, a null current format and reason 0 give 1, a set
                        // current format and reason 0 give 0, and any other reason passes through
                        // unchanged.
                        int changeReason = collector.currentVideoFormat == null && selectionReason == 0 ? 1 : selectionReason;
                        collector.currentVideoFormat = format;
                        collector.reportTrackChange(1, elapsedRealtime, format, changeReason);
                    }

                    // The pending format is cleared even when it equals the current one, so an
                    // unchanged format is neither reported nor kept.
                    collector.pendingVideoFormat = null;
                }
            }

            // Audio and text formats follow the video rules but without the height check.
            if (collector.canReportPendingFormat(collector.pendingAudioFormat)) {
                PendingFormat pendingAudioFormat = collector.pendingAudioFormat;
                TrackFormat format = (TrackFormat) pendingAudioFormat.format;
                int selectionReason = pendingAudioFormat.selectionReason;
                if (!Objects.equals(collector.currentAudioFormat, format)) {
                    int changeReason = collector.currentAudioFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    collector.currentAudioFormat = format;
                    collector.reportTrackChange(0, elapsedRealtime, format, changeReason);
                }

                collector.pendingAudioFormat = null;
            }

            if (collector.canReportPendingFormat(collector.pendingTextFormat)) {
                PendingFormat pendingTextFormat = collector.pendingTextFormat;
                TrackFormat format = (TrackFormat) pendingTextFormat.format;
                int selectionReason = pendingTextFormat.selectionReason;
                if (!Objects.equals(collector.currentTextFormat, format)) {
                    int changeReason = collector.currentTextFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    collector.currentTextFormat = format;
                    collector.reportTrackChange(2, elapsedRealtime, format, changeReason);
                }

                collector.pendingTextFormat = null;
            }

            // Maps the monitor's network type onto the metrics value: 0→0, 1→9, 2→2, 3→4, 4→5,
            // 5→6, 7→3, 9→8 and 10→7. Every other value, such as 6 or 8, maps to 1.
            int networkType;
            switch (NetworkTypeMonitor.getInstance(collector.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }

            // A network event is sent only when the mapped type changes.
            if (networkType != collector.currentNetworkType) {
                collector.currentNetworkType = networkType;
                NetworkEvent networkEvent = MetricsApi.newNetworkEventBuilder().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs).build();
                collector.executor.execute(new MetricsRunnable(collector, 12, networkEvent));
            }

            ExoPlayerWrapper player = (ExoPlayerWrapper) playerHandle;
            // The seeking flag lasts only while the player reports state 2.
            if (player.getPlaybackState() != 2) {
                collector.isSeeking = false;
            }

            // playbackInfo is read only after ensureInitialized.
            player.ensureInitialized();
            // The fatal-error flag is cleared whenever the player has no error, and set only when
            // event 10 arrives while an error is present.
            if (player.playbackInfo.playbackError == null) {
                collector.hasFatalError = false;
            } else if (events.flags.get(10)) {
                collector.hasFatalError = true;
            }

            // The metrics state is derived in priority order: seeking gives 5, a fatal error 13,
            // and player state 4 gives 11. Player state 2 gives 2 when the current state is 0, 2
            // or 12; otherwise 7 when not playing when ready, 10 when playback is suppressed, else
            // 6. Player state 3 gives 4, 9 or 3 by the same two tests. Player state 1 gives 12
            // once any state has been set, and anything else keeps the current state.
            int playbackState = player.getPlaybackState();
            int state;
            if (collector.isSeeking) {
                state = 5;
            } else if (collector.hasFatalError) {
                state = 13;
            } else if (playbackState == 4) {
                state = 11;
            } else if (playbackState == 2) {
                // Example: current state 3, player state 2, play when ready set and no suppression
                // give 6.
                state = collector.currentPlaybackState;
                if (state != 0 && state != 2 && state != 12) {
                    if (!player.getPlayWhenReady()) {
                        state = 7;
                    } else {
                        player.ensureInitialized();
                        if (player.playbackInfo.suppressionReason != 0) {
                            state = 10;
                        } else {
                            state = 6;
                        }
                    }
                } else {
                    state = 2;
                }
            } else if (playbackState == 3) {
                if (!player.getPlayWhenReady()) {
                    state = 4;
                } else {
                    player.ensureInitialized();
                    if (player.playbackInfo.suppressionReason != 0) {
                        state = 9;
                    } else {
                        state = 3;
                    }
                }
            } else if (playbackState == 1 && collector.currentPlaybackState != 0) {
                state = 12;
            } else {
                state = collector.currentPlaybackState;
            }

            // A state event is sent only when the derived state differs from the current one.
            if (collector.currentPlaybackState != state) {
                collector.currentPlaybackState = state;
                collector.reportedEvents = true;
                PlaybackStateEvent stateEvent = MetricsApi.newStateEventBuilder().setState(collector.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs).build();
                collector.executor.execute(new MetricsRunnable(collector, 15, stateEvent));
            }

            // Event 1028 ends everything: the current session is cleared, then every session is
            // removed. Created sessions are reported finished at the event-1028 time, and the
            // listener is null-checked before each call.
            if (events.flags.get(1028)) {
                PlaybackSessionTracker tracker = collector.sessionTracker;
                PlaybackEventTime releaseTime = (PlaybackEventTime) eventTimesByEvent.get(1028);
                releaseTime.getClass();
                synchronized (tracker) {
                    String currentSessionId = tracker.currentSessionId;
                    if (currentSessionId != null) {
                        PlaybackSession currentSession = (PlaybackSession) tracker.sessions.get(currentSessionId);
                        currentSession.getClass();
                        tracker.clearCurrentSession(currentSession);
                    }

                    Iterator iterator = tracker.sessions.values().iterator();

                    while (iterator.hasNext()) {
                        PlaybackSession session = (PlaybackSession) iterator.next();
                        iterator.remove();
                        if (session.isCreated) {
                            MetricsCollector listener = tracker.listener;
                            if (listener != null) {
                                listener.onSessionFinished(releaseTime, session.sessionId);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Builds a component for the container. Tag 3 runs the wrapped component's factory inside a
     * trace section named by the secondary string. Every other tag builds a LibraryVersion from
     * the name and a value read from the application context.
     */
    @Override
    public Object create(ComponentLookup container) {
        switch (this.tag) {
            case 3: {
                ComponentDef component = (ComponentDef) this.primary;
                String str = (String) this.secondary;
                try {
                    Trace.beginSection(str);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                Logger2 um = (Logger2) this.primary;
                String name = (String) this.secondary;
                Context applicationContext = (Context) container.c(Context.class);
                // The value stays empty when nothing below sets it, for example on a device with
                // none of the listed features.
                String version = "";
                // Kind 21 uses the target SDK, 22 the minimum SDK, 23 the device type, and every
                // other kind the installer package name.
                switch (um.kind) {
                    case 21: {
                        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 22: {
                        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 23:
                        // The checks run in the order tv, watch, automotive, embedded, so a device
                        // reporting both television and watch gives "tv". The embedded feature is
                        // checked only on API 26 and above.
                        if (applicationContext.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (applicationContext.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (applicationContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (Build.VERSION.SDK_INT >= 26 && applicationContext.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    default: {
                        String installerPackageName = applicationContext.getPackageManager().getInstallerPackageName(applicationContext.getPackageName());
                        // With no recorded installer, the value stays empty.
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(name, version);
            }
        }
    }

    /**
     * Tag 20 deletes the given events from the events table in one statement. Any other tag
     * records, for each map entry, its count as dropped events under DropReason.INVALID_PAYLOD for
     * the entry's key. Both branches return null.
     */
    @Override
    public Object executeDeferredWork() {
        switch (this.tag) {
            case 20: {
                Iterable iterable = (Iterable) this.secondary;
                SqliteEventStore databasewrapper = (SqliteEventStore) ((UploadCoordinator) this.primary).eventStore;
                databasewrapper.getClass();
                // An empty id list is skipped, so no DELETE runs when there is nothing to delete.
                if (iterable.iterator().hasNext()) {
                    databasewrapper.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(SqliteEventStore.idList(iterable))).execute();
                }
                return null;
            }
            default: {
                UploadCoordinator coordinator = (UploadCoordinator) this.primary;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.secondary).entrySet()) {
                    ((SqliteEventStore) coordinator.healthStore).recordDroppedEvents(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Scores a codec for the stored format. It returns 1 when the codec's MIME type matches the
     * format's sample MIME type or alternative MIME type, the codec supports the format, and it
     * supports seamless adaptation for it; otherwise 0. A matching codec that supports the format
     * but not seamless adaptation still scores 0.
     */
    @Override
    public int isSoftwareCodec(Object obj) {
        final Context context = (Context) this.primary;
        final TrackFormat format = (TrackFormat) this.secondary;
        CodecDescriptor codec = (CodecDescriptor) obj;
        final int i = 0;
        String str = codec.mimeType;
        if (!str.equals(format.sampleMimeType) && !str.equals(CodecLookup.alternativeMimeType(format))) {
            return i;
        }
        if (codec.isFormatSupported(context, format, false)) {
            if (codec.isSeamlessAdaptationSupported(format)) {
                return 1;
            }
        }
        return i;
    }

    /**
     * Ignores its argument and forwards the stored primary value to the stored sink. Tag 13
     * forwards it as a ForwardedEvent, and any other tag as a ForwardedRecord.
     */
    @Override
    public void forwardEvent(SinkValue value) {
        switch (this.tag) {
            case 13:
                ((ValueSink) this.secondary).forwardEvent((ForwardedEvent) this.primary);
                return;
            default:
                ((ValueSink) this.secondary).forwardEvent((ForwardedRecord) this.primary);
                return;
        }
    }

    /**
     * The selector kind picks the primitive class, and any kind above 2 yields Mac.
     * Errors from the registry pass through as GeneralSecurityException.
     */
    public Object getPrimitive(KeyHandle keyHandle) throws GeneralSecurityException {
        PrimitiveRegistry registry = (PrimitiveRegistry) this.primary;
        PrimitiveSelector selector = (PrimitiveSelector) this.secondary;
        // The registry turns this key data into a primitive of the chosen class.
        KeyData keyData = keyHandle.keyData();
        Class primitiveClass;
        switch (selector.kind) {
            case 0:
                primitiveClass = Aead.class;
                break;
            case 1:
                primitiveClass = DeterministicAead.class;
                break;
            case 2:
                primitiveClass = StreamingAead.class;
                break;
            default:
                primitiveClass = Mac.class;
                break;
        }
        Object primitive = registry.createPrimitive(keyData, primitiveClass);
        return primitive;
    }

    /**
     * Marks the tracked request as no longer pending before passing the error on, so anything
     * onError triggers already sees no pending request.
     */
    public void handleError(CaptureError error) {
        ((RequestTracker) this.primary).pending = false;
        ((CaptureController) this.secondary).onError(error);
    }

    /**
     * Finishes the stored intent's task when the pending task completes, whatever its outcome.
     */
    @Override
    public void onComplete(PendingTask pendingTask) {
        ((FirebaseMessagingService) this.primary).finishTask((Intent) this.secondary);
    }

    /**
     * Tag 7 handles "setEarpiece" for audio routing, and every other tag handles the notification
     * methods. Each handled method answers success on its result, and names that match nothing
     * answer notImplemented.
     */
    @Override
    public void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
        switch (this.tag) {
            case 7: {
                AudioManager audioManager = (AudioManager) this.primary;
                PowerManager powerManager = (PowerManager) this.secondary;
                methodCall.getClass();
                if (methodCall.method.equals("setEarpiece")) {
                    Boolean bool = (Boolean) methodCall.argument("on");
                    // A missing "on" argument is treated as false.
                    boolean enabled = bool != null ? bool.booleanValue() : false;
                    if (enabled) {
                        // Turning the earpiece on switches to communication mode. On API 31 and
                        // above it then routes to the first built-in earpiece device, if there is
                        // one; older versions only turn the speakerphone off.
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
                            devices.getClass();
                            Iterator it = devices.iterator();
                            Object candidate;
                            // Pick the first built-in earpiece device.
                            while (true) {
                                if (!it.hasNext()) {
                                    candidate = null;
                                    break;
                                } else {
                                    candidate = it.next();
                                    if (((AudioDeviceInfo) candidate).getType() == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
                                        break;
                                    }
                                }
                            }
                            AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) candidate;
                            if (audioDeviceInfo != null) {
                                AudioRoutingHelper.setCommunicationDevice(audioManager, audioDeviceInfo);
                            }
                        } else {
                            audioManager.setSpeakerphoneOn(false);
                        }
                    } else {
                        // Turning it off clears any chosen communication device on API 31 and
                        // above and returns to normal mode.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            audioManager.clearCommunicationDevice();
                        }
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                    }
                    if (enabled) {
                        // A proximity screen-off wake lock is taken only when none is held and the
                        // device supports that level. It times out on its own after 600000 ms (ten
                        // minutes).
                        PowerManager.WakeLock heldLock = WakeLockHolder.wakeLock;
                        if (heldLock == null || !heldLock.isHeld()) {
                            if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                                        "exampleapp:raiseToListen");
                                newWakeLock.acquire(600000L);
                                WakeLockHolder.wakeLock = newWakeLock;
                            }
                        }
                    } else {
                        // Turning off releases a held lock and always clears the shared reference.
                        PowerManager.WakeLock heldLock = WakeLockHolder.wakeLock;
                        if (heldLock != null && heldLock.isHeld()) {
                            heldLock.release();
                        }
                        WakeLockHolder.wakeLock = null;
                    }
                    ((MethodResultWrapper) methodResult).success(null);
                    return;
                }
                ((MethodResultWrapper) methodResult).notImplemented();
                return;
            }
            default: {
                Context context = (Context) this.primary;
                NotificationManager notificationManager = (NotificationManager) this.secondary;
                methodCall.getClass();
                String method = methodCall.method;
                List emptyList = EmptyList.INSTANCE;
                // Dispatches on the method name's hash. Each case still compares the full name, so
                // a different name with the same hash reaches notImplemented.
                switch (method.hashCode()) {
                    case -1877503394:
                        if (method.equals("cancelRepeats")) {
                            // Repeating ids are stored as strings and parsed back, so a
                            // non-numeric id throws NumberFormatException.
                            for (String id : (Set<String>) NotificationScheduler.repeatingIds(context)) {
                                NotificationScheduler.cancelRepeat(context, Integer.parseInt(id));
                            }
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        break;
                    case -1367724422:
                        if (method.equals("cancel")) {
                            // The "id" argument is required. It cancels both the shown
                            // notification and any scheduled repeat with that id.
                            Object idValue = methodCall.argument("id");
                            idValue.getClass();
                            int id = ((Number) idValue).intValue();
                            notificationManager.cancel(id);
                            NotificationScheduler.cancelRepeat(context, id);
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        break;
                    case 3529469:
                        if (method.equals("show")) {
                            // Reads the notification map. The keys id, channel, the channel's
                            // playSound, vibrate, importance, id and name, and priority are
                            // required and throw NullPointerException when missing; the others are
                            // optional.
                            Object arguments = methodCall.arguments;
                            arguments.getClass();
                            Map map = (Map) arguments;
                            Object idValue = map.get("id");
                            idValue.getClass();
                            int notificationId = ((Number) idValue).intValue();
                            Object channelValue = map.get("channel");
                            channelValue.getClass();
                            Map channelMap = (Map) channelValue;
                            String payload = (String) map.get("payload");
                            String soundValue = (String) channelMap.get("sound");
                            // A missing sound leaves the URI null, and when sound is on the
                            // default notification URI is used instead.
                            Uri soundUri = soundValue != null ? Uri.parse(soundValue) : null;
                            Object playSoundValue = channelMap.get("playSound");
                            playSoundValue.getClass();
                            boolean playSound = ((Boolean) playSoundValue).booleanValue();
                            List list = (List) channelMap.get("vibrationPattern");
                            long[] vibrationPattern;
                            if (list != null) {
                                Iterable iterable = (Iterable) list;
                                // Every element of the vibration pattern must be a non-null
                                // Number; the elements are converted to a long array.
                                int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                                ArrayList longs = new ArrayList<>(capacity);
                                for (Object element : iterable) {
                                    element.getClass();
                                    longs.add(Long.valueOf(((Number) element).longValue()));
                                }
                                vibrationPattern = CollectionsKt.toLongArray(longs);
                            } else {
                                vibrationPattern = null;
                            }
                            Object vibrateValue = channelMap.get("vibrate");
                            vibrateValue.getClass();
                            boolean vibrate = ((Boolean) vibrateValue).booleanValue();
                            Number number = (Number) channelMap.get("lightColor");
                            Integer lightColor = number != null ? Integer.valueOf(number.intValue()) : null;
                            // Ringtone usage applies only when the value is exactly Boolean.TRUE;
                            // null and false both give normal notification usage.
                            boolean isRingtone = Intrinsics.areEqual(channelMap.get("ringtone"), Boolean.TRUE);
                            Object importanceValue = channelMap.get("importance");
                            importanceValue.getClass();
                            int importance = ((Number) importanceValue).intValue();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Object channelIdValue = channelMap.get("id");
                                channelIdValue.getClass();
                                String channelId = (String) channelIdValue;
                                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                                // An existing channel only gets its name updated. Its sound,
                                // vibration, light and badge settings are set only when the
                                // channel is first created below.
                                if (notificationChannel != null) {
                                    Object nameValue = channelMap.get("name");
                                    nameValue.getClass();
                                    notificationChannel.setName((String) nameValue);
                                    notificationManager.createNotificationChannel(notificationChannel);
                                } else {
                                    NotificationChannels.prepare();
                                    Object nameValue = channelMap.get("name");
                                    nameValue.getClass();
                                    NotificationChannel channel = NotificationChannels.createChannel(importance, channelId, (String) nameValue);
                                    // With sound on, the channel uses the given URI or the default
                                    // notification URI, with ringtone or notification usage. With
                                    // sound off, NotificationChannels.disableSound is applied.
                                    if (playSound) {
                                        AudioAttributes build = new AudioAttributes.Builder()
                                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                                .setUsage(isRingtone ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE
                                                        : AudioAttributes.USAGE_NOTIFICATION).build();
                                        channel.setSound(soundUri == null ? Settings.System.DEFAULT_NOTIFICATION_URI : soundUri, build);
                                    } else {
                                        NotificationChannels.disableSound(channel);
                                    }
                                    channel.enableVibration(vibrate);
                                    // A vibration pattern is applied only when vibration is on,
                                    // and lights are enabled exactly when a light color was given.
                                    if (vibrate && vibrationPattern != null) {
                                        channel.setVibrationPattern(vibrationPattern);
                                    }
                                    channel.enableLights(lightColor != null);
                                    if (lightColor != null) {
                                        channel.setLightColor(lightColor.intValue());
                                    }
                                    // Badges are shown unless "showBadge" is explicitly false.
                                    channel.setShowBadge(!Intrinsics.areEqual(channelMap.get("showBadge"), Boolean.FALSE));
                                    notificationManager.createNotificationChannel(channel);
                                }
                            }
                            Object channelIdValue = channelMap.get("id");
                            channelIdValue.getClass();
                            // Sound, vibration and light fields are also written onto the
                            // notification itself below, separately from the channel.
                            NotificationBuilder builder = new NotificationBuilder(context, (String) channelIdValue);
                            builder.notification.icon = R.drawable.ic_stat_notification;
                            builder.contentTitle = NotificationBuilder.limitText((String) map.get("title"));
                            builder.contentText = NotificationBuilder.limitText((String) map.get("body"));
                            Object priorityValue = map.get("priority");
                            priorityValue.getClass();
                            builder.priority = ((Number) priorityValue).intValue();
                            // Auto-cancel is on unless "autoCancel" is explicitly false; ongoing
                            // is on only when explicitly true.
                            builder.setFlag(Notification.FLAG_AUTO_CANCEL, !Intrinsics.areEqual(map.get("autoCancel"), Boolean.FALSE));
                            builder.setFlag(Notification.FLAG_ONGOING_EVENT, Intrinsics.areEqual(map.get("ongoing"), Boolean.TRUE));
                            builder.silent = Intrinsics.areEqual(map.get("silent"), Boolean.TRUE);
                            builder.showWhen = true;
                            // Tapping opens the app through a content intent that carries the id
                            // and payload but no action id.
                            builder.contentIntent = NotificationScheduler.contentIntent(context, notificationId, payload, null);
                            String category = (String) map.get("category");
                            if (category != null) {
                                builder.category = category;
                            }
                            Number badgeNumber = (Number) map.get("number");
                            if (badgeNumber != null) {
                                builder.number = badgeNumber.intValue();
                            }
                            Number timeoutAfter = (Number) map.get("timeoutAfter");
                            if (timeoutAfter != null) {
                                builder.timeoutMs = timeoutAfter.longValue();
                            }
                            if (Intrinsics.areEqual(map.get("bigText"), Boolean.TRUE)) {
                                ExpandedTextStyle style = new ExpandedTextStyle();
                                style.bigText = NotificationBuilder.limitText((String) map.get("body"));
                                builder.setStyle(style);
                            }
                            // A full-screen notification reuses the same content intent and also
                            // sets the high-priority flag.
                            if (Intrinsics.areEqual(map.get("fullScreen"), Boolean.TRUE)) {
                                builder.fullScreenIntent = NotificationScheduler.contentIntent(context, notificationId, payload, null);
                                builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
                            }
                            Notification notification = builder.notification;
                            if (playSound) {
                                notification.sound = soundUri == null ? Settings.System.DEFAULT_NOTIFICATION_URI : soundUri;
                                notification.audioStreamType = Notification.STREAM_DEFAULT;
                                notification.audioAttributes = AttributesHelper.build(AttributesHelper.setUsage(
                                        AttributesHelper.setContentType(AttributesHelper.newBuilder(),
                                                AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
                            }
                            if (vibrate && vibrationPattern != null) {
                                notification.vibrate = vibrationPattern;
                            }
                            if (lightColor != null) {
                                notification.ledARGB = lightColor.intValue();
                                // The lights blink one second on and one second off.
                                notification.ledOnMS = 1000;
                                notification.ledOffMS = 1000;
                                notification.flags = (notification.flags & ~Notification.FLAG_SHOW_LIGHTS) | Notification.FLAG_SHOW_LIGHTS;
                            }
                            // Vibrating without an explicit pattern replaces all defaults with
                            // DEFAULT_VIBRATE.
                            if (vibrate && vibrationPattern == null) {
                                notification.defaults = Notification.DEFAULT_VIBRATE;
                            }
                            List actions = (List) map.get("actions");
                            // A missing actions list counts as empty, and each action needs an id
                            // and a title. When "opensApp" is true the action gets an intent that
                            // opens the app with the action id. Otherwise it gets a broadcast to
                            // NotificationReceiver whose action string ends with the action id, so
                            // each button has its own PendingIntent while FLAG_UPDATE_CURRENT
                            // refreshes its payload extra.
                            for (Object actionValue : actions == null ? emptyList : actions) {
                                actionValue.getClass();
                                Map actionMap = (Map) actionValue;
                                Object actionIdValue = actionMap.get("id");
                                actionIdValue.getClass();
                                String actionId = (String) actionIdValue;
                                PendingIntent actionIntent = Intrinsics.areEqual(actionMap.get("opensApp"), Boolean.TRUE)
                                        ? NotificationScheduler.contentIntent(context, notificationId, payload, actionId)
                                        : PendingIntent.getBroadcast(context, notificationId, new Intent(context, NotificationReceiver.class).setAction("com.mitedex.client.NOTIFICATION_BUTTON." + actionId).putExtra("payload", payload).putExtra("notificationAction", actionId),
                                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                Object actionTitleValue = actionMap.get("title");
                                actionTitleValue.getClass();
                                String actionTitle = (String) actionTitleValue;
                                NotificationAction action = new NotificationAction(0, actionTitle, actionIntent);
                                builder.actions.add(action);
                            }
                            // The insistent flag is added to the built notification's flags after
                            // build, so the builder never sees it.
                            Notification built = builder.build();
                            built.getClass();
                            if (Intrinsics.areEqual(map.get("insistent"), Boolean.TRUE)) {
                                built.flags |= Notification.FLAG_INSISTENT;
                            }
                            // The notification is shown before any repeat is scheduled, and a
                            // repeat is scheduled only when "repeatEveryMs" is present.
                            notificationManager.notify(notificationId, built);
                            Number repeatEveryMs = (Number) map.get("repeatEveryMs");
                            Long repeatInterval = repeatEveryMs != null ? Long.valueOf(repeatEveryMs.longValue()) : null;
                            if (repeatInterval != null) {
                                NotificationScheduler.scheduleRepeat(context, notificationId, built, repeatInterval);
                            }
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        break;
                    case 534178008:
                        if (method.equals("deleteChannel")) {
                            // Below API 26 there are no channels, but the call still answers
                            // success.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Object channelIdValue = methodCall.argument("id");
                                channelIdValue.getClass();
                                notificationManager.deleteNotificationChannel((String) channelIdValue);
                            }
                            ((MethodResultWrapper) methodResult).success(null);
                            return;
                        }
                        break;
                    case 746581438:
                        if (method.equals("requestPermission")) {
                            // Below API 33, or when the permission is already granted, the
                            // callback gets true at once. With no activity to ask from, it gets
                            // false.
                            ResultCallback callback = new ResultCallback((MethodResultWrapper) methodResult, 1);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionCompat.checkSelfPermission(context,
                                    "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                AppActivity activity = NotificationScheduler.activity;
                                if (activity == null) {
                                    callback.apply(Boolean.FALSE);
                                    return;
                                }
                                // Waiting callbacks are kept in a shared list, so several calls
                                // made during one pending request are all queued. 4715 is passed
                                // as the request code.
                                ArrayList callbacks = NotificationScheduler.permissionCallbacks;
                                callbacks.add(callback);
                                // Only the first waiting caller starts the system permission request.
                                if (callbacks.size() == 1) {
                                    PermissionCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 4715);
                                    return;
                                }
                                return;
                            }
                            callback.apply(Boolean.TRUE);
                            return;
                        }
                        break;
                    case 1432626128:
                        // Answers the ids of all existing channels, or an empty list below API 26.
                        if (method.equals("channels")) {
                            List channelIds = emptyList;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                                notificationChannels.getClass();
                                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notificationChannels, 10));
                                channelIds = ids;
                                for (NotificationChannel channel : notificationChannels) {
                                    ids.add(channel.getId());
                                }
                            }
                            ((MethodResultWrapper) methodResult).success(channelIds);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                ((MethodResultWrapper) methodResult).notImplemented();
                return;
            }
        }
    }

    /**
     * Tag 0 registers a completion callback on the deferred that is given the completer, and
     * returns the stored label. Tag 15 starts the audio setup and encoding work and returns
     * "audioEncodingFuture". Any other tag stores the completer in the shared reference for later
     * use and returns a label containing the holder's hash code.
     */
    @Override
    public Object shutdown(ResultFuture completer) {
        switch (this.tag) {
            case 0: {
                Deferred deferred = (Deferred) this.primary;
                String label = (String) this.secondary;
                CallbackFunction callback = new CallbackFunction(completer, 3, deferred);
                deferred.invokeOnCompletion(callback);
                return label;
            }
            case 15: {
                RecorderState ap = (RecorderState) this.primary;
                RecordingRequest request = (RecordingRequest) this.secondary;
                EncoderStartCallback startCallback = new EncoderStartCallback(ap, 3, completer);
                AudioRecordingState recordingState = ap.recordingState;
                Executor executor = ap.sequentialExecutor;
                AudioRecordingCallbacks callbacks = new AudioRecordingCallbacks(ap, 4, startCallback);
                // The recording work starts on the recording state's executor. The setup task is
                // then registered as a listener on setupFuture, running on the sequential
                // executor.
                recordingState.executor.execute(new MultiTaskRunnable(recordingState, executor, callbacks, 2));
                ap.setupFuture.addListener(new AudioSetupTask(ap, completer, startCallback, request, 27), executor);
                return "audioEncodingFuture";
            }
            default: {
                SurfaceRequestHolder ha = (SurfaceRequestHolder) this.primary;
                ((AtomicReference) this.secondary).set(completer);
                return "SurfaceRequest-surface-recreation(" + ha.hashCode() + ")";
            }
        }
    }

    /**
     * Removes the pending entry for this key under the deduplicator's lock and returns the same
     * task, so callers chained after it see the original result.
     */
    @Override
    public Object then(PendingTask pendingTask) {
        RequestDeduplicator callbacks = (RequestDeduplicator) this.primary;
        String str = (String) this.secondary;
        synchronized (callbacks) {
            ((Map) callbacks.pendingRequests).remove(str);
        }
        return pendingTask;
    }

    /**
     * Stores the string as secondary and the object as primary, the reverse of the other
     * constructor's argument order.
     */
    public CallbackDispatcher(String str, Object obj, int i) {
        this.tag = i;
        this.secondary = str;
        this.primary = obj;
    }

    /**
     * Takes a snapshot through the current capture pipeline. Only the first capture spec is read,
     * so an empty list throws IndexOutOfBoundsException. Its JPEG quality defaults to 100 and its
     * rotation to 0.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        PipelineHolder holder = (PipelineHolder) this.primary;
        ArrayList arrayList = (ArrayList) this.secondary;
        Void ignored = (Void) obj;
        CaptureController controller = (CaptureController) holder.controller;
        Object qualityValue = ((CaptureSpec) arrayList.get(0)).options.retrieve(CaptureSpec.OPTION_JPEG_QUALITY, 100);
        Objects.requireNonNull(qualityValue);
        int quality = ((Integer) qualityValue).intValue();
        Object rotationValue = ((CaptureSpec) arrayList.get(0)).options.retrieve(CaptureSpec.OPTION_ROTATION, 0);
        Objects.requireNonNull(rotationValue);
        int rotation = ((Integer) rotationValue).intValue();
        ProcessorNode audioSession = ((CaptureSessionState) controller.session).pipeline;
        // Without a pipeline, the result is an already failed future rather than a thrown
        // exception.
        if (audioSession != null) {
            GlSurfaceProcessor processor = (GlSurfaceProcessor) audioSession.processor;
            // The completer is wired to its own future and cancellation result before any work
            // starts, so the snapshot request can complete it.
            ResultFuture completer = new ResultFuture();
            ResolvableResult cancellationFuture = new ResolvableResult();
            completer.cancellationFuture = cancellationFuture;
            CompleterFuture safeFuture = new CompleterFuture(completer);
            completer.future = safeFuture;
            completer.tag = CompleterTag.class;
            try {
                SnapshotRequest snapshotRequest = new SnapshotRequest(quality, rotation, completer);
                // Any exception while submitting the snapshot fails the returned future instead of
                // escaping.
                processor.executeSafely(new ProcessorTask(processor, 1, snapshotRequest), new SwitchRunnable(19, completer));
                completer.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                safeFuture.setException(e);
            }
            // The returned future does not pass cancellation through, so a caller cancelling it
            // does not cancel the snapshot itself.
            return Futures.nonCancellationPropagating(safeFuture);
        }
        Exception exc = new Exception("Failed to take picture: pipeline is not ready.");
        return Futures.immediateFailedFuture(exc);
    }
}
