/*
 * Bundles many unrelated roles into one class: each constructor fixes kind, and the five untyped
 * slots (source, target, extra, queue, handler) hold whatever that kind needs. Most methods cast
 * those slots to the types one kind stored, so calling a method on an instance built for another
 * kind fails at the cast. The roles include a Flutter method-call handler for video-note recording
 * and screen brightness, location replies, a dependency gate that checks requests against declared
 * sets before delegating, TTML cue building, CameraX capture-pipeline setup and teardown,
 * secure-storage migration callbacks, token fetching and a batching loop over a channel. State
 * kept between calls lives only in the slots, such as the open recorder session in queue for kind
 * 0.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.location.Location
import android.location.LocationManager
import android.os.BaseBundle
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Window
import android.view.WindowManager
import com.mitedex.client.AppActivity
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import javax.crypto.Cipher
import javax.inject.Provider
import com.google.common.util.concurrent.Futures
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CameraLocationHandler : MethodCallHandler, Provider<Any>, SecurePreferencesCallback, ComponentLookup, Subtitle {

    // What the five slots below hold depends on kind.
    @JvmField
    val kind: Int
    /**
     * As examples of what the slots hold, source is an AppActivity for kinds 0 and 4, an
     * unmodifiable set of allowed ComponentKey for kind 13, and the TtmlNode for kind 16.
     */
    @JvmField
    var source: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var queue: Any? = null
    @JvmField
    var handler: Any? = null

    /**
     * Uses the sorted, duplicate-free event times built by the kind-16 constructor.
     */
    override fun getNextEventTimeIndex(l: Long): Int {
        val o = this.target as LongArray
        // Any index past the end of the array means no later event exists, and -1 is returned for
        // that case.
        val b = MathUtils.binarySearchCeil(o, l, false)
        return if (b < o.size) b else -1
    }

    /**
     * Gate for a direct instance request: the type's key must be in the allowed set in source
     * before the lookup in handler is asked. An undeclared type gets a so2.e call with the message
     * parts and a null result.
     */
    override fun c(c: Class<*>): Any? {
        return if ((this.source as Set<*>).contains(ComponentKey.forType(c))) {
            val o = (this.handler as ComponentLookup).c(c)
            // When Publisher is asked for, the delegate's result is cast to Publisher but not
            // returned; a new RestrictedPublisher goes back instead.
            if (c == Publisher::class.java) {
                o as Publisher
                RestrictedPublisher()
            } else o
        } else {
            so2.e(c, ".", "Attempting to request an undeclared dependency ")
            null
        }
    }

    /**
     * Same gate as c, but for set requests, checked against the keys kept in extra.
     */
    override fun d(mn: ComponentKey): Set<*>? {
        return if ((this.extra as Set<*>).contains(mn)) {
            (this.handler as ComponentLookup).d(mn)
        } else {
            so2.e(mn, ">.", "Attempting to request an undeclared dependency Set<")
            null
        }
    }

    /**
     * Turns the class into its key and goes through the provider gate in i, so the same
     * declared-set check applies.
     */
    override fun e(c: Class<*>): FirebaseProvider? {
        return i(ComponentKey.forType(c))
    }

    /**
     * i must lie in 0 until getEventTimeCount(); the array is not bounds-checked here beyond the
     * normal array access.
     */
    override fun getEventTime(i: Int): Long {
        return (this.target as LongArray)[i]
    }

    /**
     * Builds the cues active at time l: image cues from base64 bitmaps and text cues from builders
     * gathered by traversing the node tree. source is the root TtmlNode, extra the style map,
     * queue the region map and handler the image-data map, all set by the kind-16 constructor.
     */
    override fun getCues(l: Long): List<*> {
        val n = this.source as TtmlNode
        val p = this.extra as Map<*, *>
        val q = this.queue as HashMap<Any?, Any?>
        val r = this.handler as HashMap<Any?, Any?>
        val arrayList = ArrayList<Pair<*, *>>()
        // Image and text traversals both start from the root's regionId; text builders are
        // collected in a TreeMap keyed by region, and the style pass then applies styles to those
        // same builders.
        n.traverseForImage(l, n.regionId, arrayList)
        val treeMap = TreeMap<Any, Cue.Builder>()
        n.traverseForText(l, false, n.regionId, treeMap)
        n.traverseForStyle(l, p, q, n.regionId, treeMap)
        val arrayList2 = ArrayList<Any>()
        // In each pair, second is looked up in the image-data map and first in the region map.
        for (pair in arrayList) {
            // A pair whose image data is missing is skipped, so it yields no cue.
            val str = r[pair.second] as String?
            if (str != null) {
                val decode = Base64.decode(str, 0)
                val decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                val region = q[pair.first] as TtmlRegion
                // The image cue takes its line, anchor, position, width, height and vertical type
                // from the region; the remaining arguments are fixed values.
                arrayList2.add(Cue(null, null, null, decodeByteArray, region.line, 0, region.lineAnchor, region.position, 0, Int.MIN_VALUE, -3.4028235E38f, region.width, region.height, false, -16777216, region.verticalType, 0.0f, 0))
            }
        }
        // Each text cue is cleaned, then given the position and size fields of its TtmlRegion, then
        // built. Bitmap cues added above come first in the returned list, and text cues follow in
        // key order.
        for ((key, value) in treeMap) {
            // The region is looked up by the same key the text builder is stored under, and its
            // geometry overrides whatever the builder held.
            val region = q[key] as TtmlRegion
            val builder = value
            val spannableStringBuilder = builder.text as SpannableStringBuilder
            // DeleteTextSpan text is cut out before the whitespace clean-up, so spaces left
            // on either side of it are merged below.
            for (lmVar in spannableStringBuilder.getSpans(0, spannableStringBuilder.length, DeleteTextSpan::class.java)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(lmVar), spannableStringBuilder.getSpanEnd(lmVar), "")
            }
            // Collapse runs of spaces to a single space.
            var i = 0
            while (i < spannableStringBuilder.length) {
                if (spannableStringBuilder[i] == ' ') {
                    var i2 = i + 1
                    val i3 = i2
                    while (i2 < spannableStringBuilder.length && spannableStringBuilder[i2] == ' ') {
                        i2++
                    }
                    // i4 counts the extra spaces after position i, and only those are deleted, so
                    // one space stays. For "a   b", at i = 1 the scan stops at 4, i4 = 2,
                    // delete(1, 3) leaves "a b".
                    val i4 = i2 - i3
                    if (i4 > 0) {
                        spannableStringBuilder.delete(i, i4 + i)
                    }
                }
                i++
            }
            // After collapsing, at most one leading space remains, so a single delete is enough.
            if (spannableStringBuilder.length > 0 && spannableStringBuilder[0] == ' ') {
                spannableStringBuilder.delete(0, 1)
            }
            var i5 = 0
            // Removes a space that starts a new line. Runs are already single spaces, so "x\n y"
            // becomes "x\ny".
            while (i5 < spannableStringBuilder.length - 1) {
                if (spannableStringBuilder[i5] == '\n' && spannableStringBuilder[i5 + 1] == ' ') {
                    spannableStringBuilder.delete(i5 + 1, i5 + 2)
                }
                i5++
            }
            // Drops one trailing space. After the collapse above there can be no second one.
            if (spannableStringBuilder.length > 0 && spannableStringBuilder[spannableStringBuilder.length - 1] == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length - 1, spannableStringBuilder.length)
            }
            var i6 = 0
            // Removes a space just before a line break, so "x \ny" becomes "x\ny".
            while (i6 < spannableStringBuilder.length - 1) {
                if (spannableStringBuilder[i6] == ' ' && spannableStringBuilder[i6 + 1] == '\n') {
                    spannableStringBuilder.delete(i6, i6 + 1)
                }
                i6++
            }
            // Only one trailing newline is removed; "x\n\n" becomes "x\n".
            if (spannableStringBuilder.length > 0 && spannableStringBuilder[spannableStringBuilder.length - 1] == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length - 1, spannableStringBuilder.length)
            }
            // Text cues take their geometry and text size from the region; the builder's own
            // values for these fields are overwritten.
            builder.line = region.line
            builder.lineType = region.lineType
            builder.lineAnchor = region.lineAnchor
            builder.position = region.position
            builder.size = region.width
            builder.textSize = region.textSize
            builder.textSizeType = region.textSizeType
            builder.verticalType = region.verticalType
            arrayList2.add(builder.build())
        }
        return arrayList2
    }

    /**
     * Each call reads all five providers in slot order and builds a new DefaultScheduler; nothing
     * is cached between calls.
     */
    override fun get(): Any {
        val executor = (this.source as Provider<*>).get() as Executor
        val backendRegistry = (this.target as Provider<*>).get() as BackendRegistry
        val workScheduler = (this.extra as Provider<*>).get() as WorkScheduler
        val eventStore = (this.queue as Provider<*>).get() as SqliteEventStore
        val guard = (this.handler as Provider<*>).get() as SqliteEventStore
        return DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, guard)
    }

    /**
     * Gate for provider-of-set requests, checked against the keys in queue.
     */
    override fun h(mn: ComponentKey): FirebaseProvider? {
        return if ((this.queue as Set<*>).contains(mn)) {
            (this.handler as ComponentLookup).h(mn)
        } else {
            so2.e(mn, ">>.", "Attempting to request an undeclared dependency Provider<Set<")
            null
        }
    }

    /**
     * Gate for provider requests, checked against the keys in target; e also routes through here.
     */
    override fun i(mn: ComponentKey): FirebaseProvider? {
        return if ((this.target as Set<*>).contains(mn)) {
            (this.handler as ComponentLookup).i(mn)
        } else {
            so2.e(mn, ">.", "Attempting to request an undeclared dependency Provider<")
            null
        }
    }

    /**
     * Count of distinct event times, which is also the exclusive upper bound for getEventTime.
     */
    override fun getEventTimeCount(): Int {
        return (this.target as LongArray).size
    }

    /**
     * Gate for instance requests by key, using the same allowed set in source as c.
     */
    override fun l(mn: ComponentKey): Any? {
        return if ((this.source as Set<*>).contains(mn)) {
            (this.handler as ComponentLookup).l(mn)
        } else {
            so2.e(mn, ".", "Attempting to request an undeclared dependency ")
            null
        }
    }

    /**
     * Reads five Int slots as audio source, capture rate, encode rate, channel count and format,
     * and returns the settings only if none is flagged. Each flagged field adds its name to str.
     */
    fun buildAudioSettings(): AudioSettings? {
        var str = ""
        if ("".isEmpty()) {
            val intValue = this.source as Int
            val intValue2 = this.target as Int
            val intValue3 = this.extra as Int
            val intValue4 = this.queue as Int
            val intValue5 = this.handler as Int
            val aj = AudioSettings(intValue, intValue2, intValue3, intValue4, intValue5)
            // Source and format are rejected only at exactly -1, the rates and channel count at
            // zero or below. For example, source -1 and channel count 0 give " audioSource
            // channelCount", which is passed to rr1.p, and null is returned.
            if (intValue == -1) {
                str = " audioSource"
            }
            if (intValue2 <= 0) {
                str = "$str captureSampleRate"
            }
            if (intValue3 <= 0) {
                str = "$str encodeSampleRate"
            }
            if (intValue4 <= 0) {
                str = "$str channelCount"
            }
            if (intValue5 == -1) {
                str = "$str audioFormat"
            }
            if (str.isEmpty()) {
                return aj
            }
            rr1.p("Required settings missing or non-positive:$str")
            return null
        }
        so2.h("Missing required properties:")
        return null
    }

    /**
     * Every slot must be non-null; each null one adds its name. With source and handler null, str
     * is " surface dynamicRange" and null is returned after so2.h.
     */
    fun buildOutputConfig(): SessionOutputConfig? {
        var str = if (this.source == null) " surface" else ""
        if (this.target == null) {
            str = "$str sharedSurfaces"
        }
        if (this.extra == null) {
            str = "$str mirrorMode"
        }
        if (this.queue == null) {
            str = "$str surfaceGroupId"
        }
        if (this.handler == null) {
            str = "$str dynamicRange"
        }
        // The casts run only when all slots are set, so each value must already have the type the
        // constructor expects.
        return if (str.isEmpty()) {
            SessionOutputConfig(
                this.source as DeferrableSurface,
                this.target as List<*>,
                this.extra as Int,
                this.queue as Int,
                this.handler as DynamicRange
            )
        } else {
            so2.h("Missing required properties:$str")
            null
        }
    }

    /**
     * Tears down the kind-10 capture pipeline on the main thread: the primary surface is closed
     * first and its reader is released through a listener once the surface's future completes.
     */
    fun close() {
        Threads.checkMainThread()
        val p = this.extra as CaptureNode
        Threads.checkMainThread()
        val e = p.e as CaptureNode.In
        Objects.requireNonNull(e)
        val b = p.b as SafeCloseImageReaderProxy
        Objects.requireNonNull(b)
        // The secondary reader may be absent, so c is read as nullable.
        val c = p.c as SafeCloseImageReaderProxy?
        val c2 = e.c
        Objects.requireNonNull(c2)
        // The surface is closed before the listener is attached; b is handled only in the r10
        // listener, on the main thread, after d.e completes.
        c2.a()
        val d = e.c
        Objects.requireNonNull(d)
        // nonCancellationPropagating keeps a cancel of this view from cancelling d.e itself.
        Futures.nonCancellationPropagating(d.e).addListener(r10(b, 0), CameraXExecutors.mainThreadExecutor())
        val c3 = e.e
        if (c3 != null) {
            c3.a()
            Futures.nonCancellationPropagating(e.e.e).addListener(r10(null, 1), CameraXExecutors.mainThreadExecutor())
        }
        // The secondary surface is handled only when e.h holds more than one entry, and its
        // listener gets the secondary reader c.
        if (e.h.size > 1) {
            val c4 = e.d
            if (c4 != null) {
                c4.a()
                Futures.nonCancellationPropagating(e.d.e).addListener(r10(c, 2), CameraXExecutors.mainThreadExecutor())
            }
        }
    }

    /**
     * Builds an ot from the caller's gv and two maps plus the slots set by the kind-15
     * constructor; target's i field and a value derived from target's a are passed along.
     */
    fun create(gv: gv, map: Map<*, *>, map2: Map<*, *>): ot {
        val n = this.source as zc3
        val o = this.target as iw
        val j = o.i
        val p = this.extra as u63?
        val r = this.handler as k73
        val q = this.queue as fu
        // The lookup goes through queue's a with target's a as key, and hx.c turns the result into
        // the last argument.
        val d = q.a.d(o.a)
        return ot(gv, n, j, map, map2, p, r, hx.c(d))
    }

    /**
     * Links one output edge of the dual-surface node: it builds a CameraInputInfo for the primary
     * and for the secondary input from the DualOutConfig in entry.key, then attaches the consumer
     * edge in entry.value.
     */
    fun linkOutputEdge(bx: CameraHandle, bx2: CameraHandle, x: SurfaceEdge, x2: SurfaceEdge, entry: Map.Entry<*, *>) {
        var bx3: CameraHandle? = null
        var bx4: CameraHandle? = null
        val value = entry.value as SurfaceEdge
        Logger3.debug("DualSurfaceProcessorNode", "     -> outputEdge = $value")
        // Both infos take their crop, rotation and mirroring from the config's a part (primary) or
        // b part (secondary); only the barrier comes from the input edge.
        val barrier = x.g.a
        val cropRect = (entry.key as DualOutConfig).a.cropRect
        // An input's bx goes into its CameraInputInfo only when its c is set. Otherwise null is
        // passed.
        if (x.c) {
            bx4 = bx
        }
        val primaryInfo = CameraInputInfo(
            barrier,
            cropRect,
            bx4,
            (entry.key as DualOutConfig).a.rotation,
            (entry.key as DualOutConfig).a.mirroring
        )
        val barrier2 = x2.g.a
        val cropRect2 = (entry.key as DualOutConfig).b.cropRect
        if (x2.c) {
            bx3 = bx2
        }
        val secondaryInfo = CameraInputInfo(
            barrier2,
            cropRect2,
            bx3,
            (entry.key as DualOutConfig).b.rotation,
            (entry.key as DualOutConfig).b.mirroring
        )
        // The output format is taken from the primary part only.
        val format = (entry.key as DualOutConfig).a.format
        Threads.checkMainThread()
        value.b()
        // checkState gets the "linked once" message with !value.j. As j is set right after, any
        // later call for the same value sees it as false.
        CameraXPreconditions.checkState("Consumer can only be linked once.", !value.j)
        value.j = true
        val executor = value.l
        // executor.c() is transformed on the main thread into a surface output using both infos,
        // and the outcome goes to OutputEdgeCallback, also on the main thread.
        Futures.addCallback(Futures.transformAsync(executor.c(), SurfaceOutputFunction(value, executor, format, primaryInfo, secondaryInfo), CameraXExecutors.mainThreadExecutor()), OutputEdgeCallback(this, value, 8, false), CameraXExecutors.mainThreadExecutor())
    }

    /**
     * Only kind 8 has a custom text; other kinds use the default Object form.
     */
    override fun toString(): String {
        return if (this.kind != 8) {
            super.toString()
        } else {
            val list = this.queue as List<*>
            val sb = StringBuilder()
            sb.append("FontRequest {mProviderAuthority: ")
            sb.append(this.source)
            sb.append(", mProviderPackage: ")
            sb.append(this.target)
            sb.append(", mQuery: ")
            sb.append(this.extra)
            sb.append(", mCertificates:")
            // queue holds one list per certificate set; each certificate is Base64-encoded with
            // flags 0 and quoted. Two sets of one cert each print " [ "…" ] [ "…" ]".
            for (i in list.indices) {
                sb.append(" [")
                for (i2 in (list[i] as List<*>).indices) {
                    sb.append(" \"")
                    val childArray = ((list[i] as List<*>)[i2] as ByteArray)
                    sb.append(Base64.encodeToString(childArray, 0))
                    sb.append("\"")
                }
                sb.append(" ]")
            }
            sb.append("}")
            // The array part is always printed as the fixed text "mCertificatesArray: 0", with no
            // separator before it.
            sb.append("mCertificatesArray: 0")
            sb.toString()
        }
    }

    fun delegate(): MessageCodec {
        // Created on first use and cached in extra, so every call returns the same codec.
        if (this.extra == null) {
            this.extra = PigeonProxyApiBaseCodec(this)
        }
        return this.extra as PigeonProxyApiBaseCodec
    }

    /**
     * Dispatches Flutter calls for the kind-0 video-note feature. queue holds the open
     * VideoNoteRecorder, extra the surface-texture entry, and handler a pending permission reply.
     * Unknown methods get notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        when (call.method) {
            "open" -> {
                if (hasPermissions()) {
                    // Only one session may be open; a second "open" is rejected until "close"
                    // clears queue.
                    if (this.queue as VideoNoteRecorder? != null) {
                        result.error("already_open", "A video note session is already open", null)
                    } else {
                        // The texture entry and the session are both stored before the async open
                        // starts, so "close" can release them even if opening fails.
                        val entry = (this.target as io.flutter.embedding.engine.renderer.FlutterRenderer).createSurfaceTexture()
                        this.extra = entry
                        val session = VideoNoteRecorder(this.source as AppActivity, Objects.requireNonNull(entry.surfaceProducer.surfaceTexture()))
                        this.queue = session
                        val reply = result as MethodResultWrapper
                        val onOpened = VideoNoteOpenSuccess(reply, entry, session, 1)
                        val onFailed = VideoNoteOpenFailure(entry, this, reply, 3)
                        session.listener.enable()
                        // Session work is posted to the session's handler, so the reply comes later
                        // (onOpened or onFailed, on the main thread) and not from this call.
                        session.glHandler.post(MultiTaskRunnable(session, onOpened, onFailed, 29))
                    }
                } else {
                    result.error("no_permission", "Camera/microphone permission not granted", null)
                }
            }
            "startRecording" -> {
                // A missing path is reported with the same not_open error as a missing session.
                val path = call.argument<Any?>("path") as String?
                val session = this.queue as VideoNoteRecorder?
                if (session == null || path == null) {
                    result.error("not_open", "Call open() before startRecording()", null)
                } else {
                    val reply = result as MethodResultWrapper
                    val onFailed = VideoNoteCallAnswer(reply, 6)
                    session.glHandler.post(MultiTaskRunnable(session, path, onFailed, 28))
                    // Success is sent right after posting, before the recording has started; later
                    // errors reach Flutter through onFailed.
                    reply.success(null)
                }
            }
            "stopRecording" -> {
                val session = this.queue as VideoNoteRecorder?
                if (session == null) {
                    result.error("not_open", "Call open() before stopRecording()", null)
                } else {
                    // The reply is sent by the stop task itself, so Flutter waits for the stop to
                    // finish.
                    session.glHandler.post(VideoNoteStopTask(session, 11, VideoNoteStopAnswer(3, result as MethodResultWrapper)))
                }
            }
            "switchCamera" -> {
                val session = this.queue as VideoNoteRecorder?
                if (session == null) {
                    result.error("not_open", "Call open() before switchCamera()", null)
                } else {
                    val reply = result as MethodResultWrapper
                    val onSwitched = VideoNoteCallAnswer(reply, 4)
                    val onSwitchFailed = VideoNoteCallAnswer(reply, 5)
                    // The reply comes from onSwitched or onSwitchFailed once the posted switch
                    // runs.
                    session.glHandler.post(VideoNoteSwitchTask(session, onSwitchFailed, onSwitched, 0))
                }
            }
            "setTorch" -> {
                val session = this.queue as VideoNoteRecorder?
                if (session != null) {
                    session.flashRequested = call.argument<Any?>("on") == true
                    session.glHandler.post(VideoNoteSessionTask(session, 0))
                }
                result.success(null)
            }
            "setScreenBright" -> {
                val on = call.argument<Any?>("on") == true
                val window: Window = (this.source as AppActivity).getWindow()
                val layoutParams = window.getAttributes()
                // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system.
                layoutParams.screenBrightness = if (on) 1.0f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                window.setAttributes(layoutParams)
                result.success(null)
            }
            "close" -> {
                // "close" always resets brightness and reports success, even when no session was
                // open.
                val window: Window = (this.source as AppActivity).getWindow()
                val attributes = window.getAttributes()
                attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                window.setAttributes(attributes)
                val session = this.queue as VideoNoteRecorder?
                if (session != null) {
                    session.listener.disable()
                    session.glHandler.post(VideoNoteSessionTask(session, 1))
                }
                // Fields are cleared right away, while the session's own teardown runs later on
                // its handler.
                this.queue = null
                val entry = this.extra as SurfaceTextureState?
                entry?.release()
                this.extra = null
                result.success(null)
            }
            "hasPermission" -> result.success(hasPermissions())
            "requestPermission" -> {
                if (hasPermissions()) {
                    result.success(true)
                } else {
                    // The reply is not sent here; it is kept in handler and request code 4210 is
                    // passed with the permission request.
                    this.handler = result as MethodResultWrapper
                    PermissionCompat.requestPermissions(this.source as AppActivity, REQUIRED_PERMISSIONS, 4210)
                }
            }
            else -> result.notImplemented()
        }
    }

    /**
     * True only when every entry in REQUIRED_PERMISSIONS, camera and microphone, is granted; one
     * missing permission gives false.
     */
    fun hasPermissions(): Boolean {
        return REQUIRED_PERMISSIONS.all { perm ->
            PermissionCompat.checkSelfPermission(this.source as AppActivity, perm) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Success callback for secure-storage migration; the branch is chosen by kind. Kind 6 copies
     * data from the prefs in source to those in target; other kinds finish a switch to a biometric
     * cipher after authentication.
     */
    override fun a(o: Any?) {
        when (this.kind) {
            6 -> {
                val q = this.queue as SecurePreferencesCallback
                val o2 = this.target as SharedPreferences
                val n = this.source as SharedPreferences
                val r = this.handler as FlutterSecureStorage
                try {
                    // On success storage switches to the target prefs; on any exception it stays
                    // on the source prefs. Both paths report success to queue's callback with
                    // a(null).
                    r.t(n, o2, r.d)
                    r.c = o2
                    Log.i("FlutterSecureStorage", "Migration completed successfully. Now using custom cipher storage.")
                    FlutterSecureStorage.z(this.extra as StorageConfigSource)
                    q.a(null)
                } catch (e: Exception) {
                    Log.e("FlutterSecureStorage", "Migration failed. Falling back to EncryptedSharedPreferences.", e)
                    r.c = n
                    q.a(null)
                }
            }
            else -> {
                // The other branch starts with oo0.y(o) and then uses source as the authenticated
                // Cipher.
                oo0.y(o)
                val q = this.queue as SecurePreferencesCallback
                val r = this.handler as FlutterSecureStorage
                try {
                    Log.d("FlutterSecureStorage", "Step 5/6: Initializing current biometric cipher...")
                    // The new cipher is stored in r.d only after the data in target has been
                    // written through it into the prefs in extra; a failure before that leaves r.d
                    // as it was and goes to q.j.
                    val b = r.e.e(r.b, this.source as Cipher)
                    Log.d("FlutterSecureStorage", "Step 6/6: Encrypting all data with current biometric cipher...")
                    FlutterSecureStorage.f(this.target as HashMap<*, *>, this.extra as SharedPreferences, b)
                    r.d = b
                    Log.i("FlutterSecureStorage", "Non-biometric\u2192Biometric migration completed! Data now requires biometric authentication.")
                    q.a(null)
                } catch (e: Exception) {
                    Log.e("FlutterSecureStorage", "Failed to complete migration after authentication", e)
                    q.j(e)
                }
            }
        }
    }

    /**
     * Failure callback. Kind 6 falls back to the source prefs and still reports success; other
     * kinds pass the failure on wrapped in a "Migration cancelled" exception.
     */
    override fun j(exc: Exception) {
        when (this.kind) {
            6 -> {
                Log.e("FlutterSecureStorage", "Cipher initialization failed during migration. Using EncryptedSharedPreferences.", exc)
                (this.handler as FlutterSecureStorage).c = this.source as SharedPreferences
                (this.queue as SecurePreferencesCallback).a(null)
            }
            else -> {
                Log.e("FlutterSecureStorage", "Biometric authentication failed for migration", exc)
                (this.queue as SecurePreferencesCallback).j(Exception("Migration cancelled: Biometric authentication failed", exc))
            }
        }
    }

    /**
     * Either fine or coarse permission is enough for true.
     */
    fun hasLocationPermission(): Boolean {
        val p = this.source as AppActivity
        return PermissionCompat.checkSelfPermission(p, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || PermissionCompat.checkSelfPermission(p, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks "gps" then "network" on the LocationManager in target and keeps only the enabled ones
     * in that order; none enabled gives an empty list.
     */
    fun enabledProviders(): ArrayList<String> {
        val list = listOf("gps", "network") as Iterable<*>
        val arrayList = ArrayList<String>()
        for (o in list) {
            val str = o as String
            if ((this.target as LocationManager).isProviderEnabled(str)) {
                arrayList.add(str)
            }
        }
        return arrayList
    }

    /**
     * Gets a token by one of two paths. With the installation-id flag off, or handler's c() below
     * 261200000, it uses the RPC path; otherwise it goes through the installations service in
     * extra with two chained continuations.
     */
    fun fetchToken(): PendingTaskImpl {
        val y = isInstallationIdEnabled()
        if (!y || (this.handler as Metadata).c() < 261200000) {
            val q = this.queue as GmsRpc
            val b = Metadata.getDefaultSenderId(q.a as FirebaseApp)
            val bundle = Bundle()
            var failure: Exception? = null
            try {
                // Interrupted and failed calls are not thrown. They become a failed result through
                // Tasks.forException, and the same continuation is attached to that result.
                q.q(b, bundle, y)
            } catch (e: InterruptedException) {
                failure = e
            } catch (e: ExecutionException) {
                failure = e
            }
            val result: PendingTaskImpl = if (failure != null) {
                Tasks.forException(failure)
            } else {
                val c = q.c as Rpc
                val o = wn0.o
                val c1 = c.c
                // On the RPC path, when c.c.f() is below 12000000 the request goes out through
                // send only if c1.e() is non-zero; if it is zero the task fails with
                // MISSING_INSTANCEID_SERVICE.
                if (c1.f() < 12000000) {
                    if (c1.e() != 0) {
                        c.send(bundle).continueWithTask(o, RpcLegacyContinuation(c, bundle))
                    } else {
                        Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE"))
                    }
                } else {
                    val g = MessengerIpcClient.getInstance(c.b)
                    // The request id is read and incremented under g's lock, so concurrent calls
                    // get distinct ids.
                    val i = synchronized(g) { g.m++ }
                    g.send(TwoWayRequest(i, 1, bundle, 1)).continueWith(o, dr2.o)
                }
            }
            // Every RPC outcome, including the failures above, passes through
            // GmsRpcResponseContinuation.
            return result.continueWith(ll0(1), GmsRpcResponseContinuation(0, q))
        } else {
            // A new single-thread executor is made per call, and both continuation steps run on
            // it, tag 1 first and then tag 0.
            val service = Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io"))
            return (this.extra as InstallationsService).d().continueWithTask(service, RegistrationContinuation(this, service, 1)).continueWithTask(service, RegistrationContinuation(this, service, 0))
        }
    }

    /**
     * Called when the batching loop fails. Only if q.h(false, e1) returns true are the items still
     * in the channel drained into the deque and handed over as one last batch.
     */
    fun closeAndFlush(e1: Throwable) {
        val r = this.handler as kotlin.collections.ArrayDeque<Any?>
        val q = this.queue as BufferedChannel
        if (q.h(false, e1)) {
            var o = q.C()
            while (o !is ChannelResult.Failed) {
                ChannelResult.a(o)
                r.addLast(o)
                o = q.C()
            }
            if (!r.isEmpty()) {
                (this.source as Function1<Any?, *>).invoke(ArrayList<Any?>(r))
                r.clear()
            }
        }
    }

    /**
     * Inside an Activity, runOnUiThread runs the task at once when already on the UI thread; any
     * other Context always posts to the main looper, so the task runs later.
     */
    fun runOnMainThread(runnable: Runnable) {
        val q = this.queue as Context?
        if (q is Activity) {
            q.runOnUiThread(runnable)
            return
        }
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * True for any trySend result other than Failed.
     */
    fun trySend(td: td1): Boolean {
        return (this.queue as BufferedChannel).trySend(td) !is ChannelResult.Failed
    }

    /**
     * Reads a boolean flag from the app's manifest meta-data; a missing key, missing meta-data or
     * missing package manager gives false.
     */
    fun isInstallationIdEnabled(): Boolean {
        val o = this.target as FirebaseApp
        o.a()
        val a: Context = o.a
        try {
            val packageManager = a.getPackageManager()
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(a.getPackageName(), 128)
                val metaData: BaseBundle? = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Unknown package: treat the flag as off.
        }
        return false
    }

    companion object {
        @JvmField
        var instanceCount = 0

        /**
         * Checked as a group by hasPermissions and passed as a group to requestPermissions.
         */
        @JvmField
        val REQUIRED_PERMISSIONS = arrayOf(
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO"
        )

        /**
         * accuracy is a Float, widened to Double so every value in the map is a Double.
         */
        @JvmStatic
        fun locationToMap(location: Location): Map<*, *> {
            return mapOf(
                kotlin.Pair("latitude", location.latitude),
                kotlin.Pair("longitude", location.longitude),
                kotlin.Pair("accuracy", location.accuracy.toDouble())
            )
        }

        /**
         * Answers a location request once. If no fresh location arrived, the newest last-known fix
         * among the given providers is used; if there is none, null is sent.
         */
        @JvmStatic
        fun deliverLocation(flag: OnceFlag, signal: CancellationSignal, list: ArrayList<*>, x: MethodResultWrapper, en: CameraLocationHandler, location: Location?) {
            // flag.done lets just the first call reply; later ones do nothing. The signal is cancelled
            // so no further update arrives.
            if (!flag.done) {
                flag.done = true
                signal.cancel()
                var loc: Location? = location
                // Providers that have no last-known fix are skipped.
                if (loc == null) {
                    val arrayList = ArrayList<Location>()
                    for (o in list) {
                        val str = o as String
                        val lastKnownLocation = (en.target as LocationManager).getLastKnownLocation(str)
                        if (lastKnownLocation != null) {
                            arrayList.add(lastKnownLocation)
                        }
                    }
                    var next: Location?
                    val iterator = arrayList.iterator()

                    if (!iterator.hasNext()) {
                        next = null
                    } else {
                        next = iterator.next()
                        if (iterator.hasNext()) {
                            // Keeps the fix with the largest time; on a tie the earlier one stays.
                            // gps at 100 and network at 200 give network.
                            var time = next.time
                            do {
                                val next2 = iterator.next()
                                val time2 = next2.time
                                if (time < time2) {
                                    next = next2
                                    time = time2
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    loc = next
                }
                x.success(if (loc != null) locationToMap(loc) else null)
            }
        }

        // Resumable loop: state 0 waits for an item, 1 has just received one,
        // 2 has just handed a batch to the consumer.
        @JvmStatic
        fun runBatchLoop(en: CameraLocationHandler, wb: Continuation): Any? {
            // queue is the channel and handler the pending buffer set up by the kind-11
            // constructor; target is the consumer.
            val q = en.queue as BufferedChannel
            val r = en.handler as kotlin.collections.ArrayDeque<Any?>
            // A frame is reused only when it is an ok2 with the sign bit of s set; that bit is
            // cleared before the state is read. Anything else gets a fresh ok2 starting in state
            // 0.
            val ok = if (wb is ok2 && (wb.s and Int.MIN_VALUE) != 0) {
                wb.s = wb.s - Int.MIN_VALUE
                wb
            } else {
                ok2(en, wb)
            }
            var q1 = ok.q
            val tc = COROUTINE_SUSPENDED
            var p = 0
            var i1: Int
            // On resume, q1 holds the outcome of the suspended call; a failure there is rethrown
            // after closeAndFlush, except in state 0.
            when (ok.s) {
                0 -> {
                    ResultKt.throwOnFailure(q1)
                    i1 = 0
                }
                1 -> {
                    try {
                        ResultKt.throwOnFailure(q1)
                    } catch (e: Throwable) {
                        en.closeAndFlush(e)
                        throw e
                    }
                    i1 = 1
                }
                2 -> {
                    p = ok.p
                    try {
                        ResultKt.throwOnFailure(q1)
                    } catch (e: Throwable) {
                        en.closeAndFlush(e)
                        throw e
                    }
                    i1 = 2
                }
                else -> {
                    so2.h("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                while (true) {
                    when (i1) {
                        // State 1 is saved before receiving, so a suspended receive resumes with
                        // the item in q1.
                        0 -> {
                            ok.s = 1
                            q1 = q.A(ok)
                            if (q1 === tc) {
                                return tc
                            }
                            i1 = 1
                            continue
                        }
                        // The received item joins any items the consumer left in the buffer.
                        1 -> r.addLast(q1)
                        else -> if (p == r.size) {
                            // State 2 means the consumer returned. If the buffer still holds p
                            // items the loop waits for a new one; otherwise it sends again. With 5
                            // handed over and 3 removed, size 2 ≠ 5, so the rest is drained and
                            // sent at once.
                            i1 = 0
                            continue
                        }
                    }
                    // An empty buffer here sends the loop back to waiting, so the consumer is
                    // never called with nothing.
                    if (r.isEmpty()) {
                        i1 = 0
                        continue
                    }
                    // Takes every item ready without suspending, so one consumer call gets the
                    // whole burst.
                    var n = q.C()
                    while (n !is ChannelResult.Failed) {
                        ChannelResult.a(n)
                        r.addLast(n)
                        n = q.C()
                    }
                    // p is saved in the frame so that state 2 can compare sizes after resuming.
                    p = r.size
                    val yd = en.target as yd1
                    ok.p = p
                    ok.s = 2
                    if (yd.h(r, ok) === tc) {
                        return tc
                    }
                    i1 = 2
                }
            } catch (e: Throwable) {
                en.closeAndFlush(e)
                throw e
            }
        }

        /**
         * Builds the kind-14 queue and fills it from the prefs string under the key in target,
         * split by the separator in extra. The queue's lock is held during the load.
         */
        @JvmStatic
        fun loadQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): CameraLocationHandler {
            val en = CameraLocationHandler(preferences, executor)
            val q = en.queue as ArrayDeque<String>
            synchronized(q) {
                q.clear()
                val string = (en.source as SharedPreferences).getString(en.target as String, "")
                // Items load only when the stored string contains the separator: "a,b," gives [a,
                // b], since empty pieces are skipped, while "a" alone loads nothing.
                if (!TextUtils.isEmpty(string) && string!!.contains(en.extra as String)) {
                    val ss = string.split(en.extra as String)
                    if (ss.isEmpty()) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                    }
                    for (str in ss) {
                        if (!TextUtils.isEmpty(str)) {
                            q.add(str)
                        }
                    }
                }
            }
            return en
        }

        /**
         * A task with no exception still yields one: a RuntimeException wrapped in
         * ExecutionException.
         */
        @JvmStatic
        fun exceptionOf(task: PendingTask): Exception {
            return if (task.getException() != null) {
                task.getException()
            } else {
                ExecutionException(RuntimeException("Unexpected Error"))
            }
        }

        /**
         * Logs the class's simple name, the message and the full stack trace in one error line.
         */
        @JvmStatic
        fun logWebChromeError(exc: Throwable) {
            Log.e("WebChromeClientImpl", "${exc::class.java.simpleName}, Message: ${exc.message}, Stacktrace: ${Log.getStackTraceString(exc)}")
        }
    }

    /**
     * Builds the kind-10 capture pipeline on the main thread: capture config in target,
     * CaptureNode in extra, ProcessingNode in queue and the node's In in handler. Readers,
     * surfaces and edges are wired between the two nodes.
     */
    constructor(n: ImageCaptureConfig, size: Size, cameraCharacteristics: CameraCharacteristics, z: Boolean) {
        this.kind = 10
        Threads.checkMainThread()
        this.source = n
        val e0Var = n.retrieveOption(UseCaseConfig.z, null) as CaptureConfig.OptionUnpacker?
        if (e0Var == null) {
            val str = n.toString()
            // A config without an option unpacker gets an rr1.o call with its target name or its
            // own text, and then a NullPointerException.
            rr1.o(n.retrieveOption(TargetConfig.t, str) as String?, "Implementation is missing option unpacker for ")
            throw NullPointerException()
        }
        val hf3Var = CaptureConfig.Builder()
        e0Var.a(n, hf3Var)
        // The capture config comes from the unpacker filling a fresh builder from n.
        this.target = hf3Var.build()
        val k5Var = CaptureNode()
        k5Var.a = null
        k5Var.f = null
        this.extra = k5Var
        // The executor comes from the config's IoConfig.s option; CameraX's IO executor is passed
        // as the fallback.
        val c = CameraXExecutors.ioExecutor()
        val executor = n.retrieveOption(IoConfig.s, c) as Executor?
        Objects.requireNonNull(executor)
        val nkVar = ProcessingNode(executor, cameraCharacteristics)
        this.queue = nkVar
        val arrayList = ArrayList<Int>()
        // A non-zero ImageInputConfig.g asks for two outputs, 32 and 256. Otherwise one format is
        // used: ImageCaptureConfig.R if set, else ImageInputConfig.f if it is 4101 or 32, else 256.
        if ((n.retrieveOption(ImageInputConfig.g, 0) as Int) != 0) {
            arrayList.add(32)
            arrayList.add(256)
        } else {
            val num = n.retrieveOption(ImageCaptureConfig.R, null) as Int?
            val intValue = if (num != null) {
                num
            } else {
                val num2 = n.retrieveOption(ImageInputConfig.f, null) as Int?
                if (num2 != null && num2 == 4101) {
                    4101
                } else if (num2 != null && num2 == 32) {
                    32
                } else {
                    256
                }
            }
            arrayList.add(intValue)
        }
        val inputFormat = n.getInputFormat()
        // Any value for ImageCaptureConfig.T ends construction with i71.d() followed by a
        // NullPointerException.
        if (n.retrieveOption(ImageCaptureConfig.T, null) != null) {
            i71.d()
            throw NullPointerException()
        }
        val lr0Var = Edge()
        val lr0Var2 = Edge()
        // The In is built with both chosen formats and two new edges whose b is filled in below.
        val ijVar2 = CaptureNode.In(size, inputFormat, arrayList, z, lr0Var, lr0Var2)
        this.handler = ijVar2
        // Each CaptureNode gets one In. A second build on the same one trips this check.
        CameraXPreconditions.checkState("CaptureNode does not support recreation yet.", k5Var.e == null && k5Var.b == null)
        k5Var.e = ijVar2
        val tu0Var = tu(1, k5Var)
        // i1 is 1 only in the two-format case from the branch above.
        val i1 = if (arrayList.size > 1) 1 else 0
        val k2: MetadataImageReader?
        val su1: CameraCaptureCallback?
        val lk: ImageSource
        val su2: CameraCaptureCallback
        val q10Var: q10
        // When z is set, one ImageReaderProxys reader is used, stored in k5Var.f, with q10 mode 1.
        // Only when z is off can a secondary 32 reader exist.
        if (!z) {
            if (i1 != 0) {
                // With two formats, the main reader uses 256 and a second reader 32; each reader's
                // n is combined with tu0Var in its callback.
                val k3 = MetadataImageReader(size.width, size.height, 256, 4)
                su2 = CameraCaptureCallbacks.createComboCallback(tu0Var, k3.n)
                k2 = MetadataImageReader(size.width, size.height, 32, 4)
                su1 = CameraCaptureCallbacks.createComboCallback(tu0Var, k2.n)
                lk = k3
            } else {
                val k3 = MetadataImageReader(size.width, size.height, inputFormat, 4)
                lk = k3
                su2 = CameraCaptureCallbacks.createComboCallback(tu0Var, k3.n)
                su1 = null
                k2 = null
            }
            q10Var = q10(k5Var, 0)
        } else {
            // The single reader made here is wrapped, stored in k5Var.f, and its callback is
            // tu0Var alone.
            val l = ImageReaderProxys.createIsolatedReader(size.width, size.height, inputFormat, 4)
            lk = NoMetadataImageReader(l)
            k5Var.f = lk
            q10Var = q10(k5Var, 1)
            su2 = tu0Var
            su1 = null
            k2 = null
        }
        // The secondary callback is set only when two formats were chosen.
        ijVar2.a = su2
        if (i1 != 0 && su1 != null) {
            ijVar2.b = su1
        }
        val surface = lk.getSurface()
        Objects.requireNonNull(surface)
        // Each In takes a surface only once; setting c a second time fails this check.
        CameraXPreconditions.checkState("The surface is already set.", ijVar2.c == null)
        ijVar2.c = ImmediateSurface(surface, size, inputFormat)
        // The reader is wrapped in SafeCloseImageReaderProxy, and close() releases it once the
        // surface future completes.
        k5Var.b = SafeCloseImageReaderProxy(lk)
        lk.p(TaggedDispatcher(7, k5Var), CameraXExecutors.mainThreadExecutor())
        // The secondary surface and reader exist only in the two-format case, without z.
        if (i1 != 0 && k2 != null) {
            val surface1 = k2.getSurface()
            CameraXPreconditions.checkState("The secondary surface is already set.", ijVar2.d == null)
            ijVar2.d = ImmediateSurface(surface1, size, inputFormat)
            k5Var.c = SafeCloseImageReaderProxy(k2)
            k2.p(TaggedDispatcher(7, k5Var), CameraXExecutors.mainThreadExecutor())
        }
        // The input edges lead into the capture node with mode 0 or 1 for the first edge and 2 for
        // the second.
        lr0Var.b = q10Var
        lr0Var2.b = q10(k5Var, 2)
        val lr0Var3 = Edge()
        val lr0Var4 = Edge()
        // The Out is shared: the capture node writes to it and the processing node reads it, and
        // its two edges lead into the processing node.
        val qkVar = CaptureNode.Out(lr0Var3, lr0Var4, inputFormat, arrayList)
        k5Var.d = qkVar
        nkVar.d = qkVar
        lr0Var3.b = kk2(nkVar, 0)
        lr0Var4.b = kk2(nkVar, 1)
        nkVar.e = jk2(0)
        nkVar.f = xc1(nkVar.m, 1)
        nkVar.i = op5(25)
        nkVar.g = lg5(11)
        nkVar.h = bq5(25)
        nkVar.j = jf1()
        nkVar.l = bq5(24)
        // k is set only when inputFormat is 35 or nkVar.n is true; otherwise it is not assigned
        // here.
        if (inputFormat == 35 || nkVar.n) {
            nkVar.k = ld1(26)
        }
    }

    /**
     * Kind 5 keeps the two camera handles in target and extra and the surface processor in source.
     */
    constructor(o: CameraHandle, o2: CameraHandle, kq0Var: SurfaceProcessorInternal) {
        this.kind = 5
        this.target = o
        this.extra = o2
        this.source = kq0Var
    }

    /**
     * Kind 9 holds what fetchToken and isInstallationIdEnabled read: the app in target, the
     * installations service in extra, the RPC in queue and the metadata in handler.
     */
    constructor(context: Context, o: FirebaseApp, p: InstallationsApi, q: GmsRpc, r: Metadata) {
        this.kind = 9
        this.source = GoogleApi(context, GoogleApi.m, za.a, ed1.b)
        this.target = o
        this.extra = p
        this.queue = q
        this.handler = r
    }

    /**
     * Kind 4 keeps the activity, its LocationManager in target and a main-looper Handler in extra.
     */
    constructor(source: AppActivity) {
        this.kind = 4
        this.source = source
        val systemService = source.getSystemService("location")
        this.target = systemService as LocationManager
        this.extra = Handler(Looper.getMainLooper())
    }

    /**
     * The kind is passed in, so a and j pick their branch from i; kind 6 selects the plain prefs
     * migration.
     */
    constructor(v: FlutterSecureStorage, o1: Any?, o2: Any?, o3: Any?, jx2Var: SecurePreferencesCallback, i: Int) {
        this.kind = i
        this.handler = v
        this.source = o1
        this.target = o2
        this.extra = o3
        this.queue = jx2Var
    }

    /**
     * Kind 12 wraps the messenger in an InstanceManager kept in target; the codec is built later
     * by delegate into extra.
     */
    constructor(jo: BinaryMessenger, c: Context, f: FlutterAssetManager) {
        this.kind = 12
        this.source = jo
        this.target = InstanceManager(PigeonFinalizationListener(PigeonInstanceManagerApi(jo)))
        this.queue = c
        this.handler = f
    }

    /**
     * Kind 0 is the video-note handler; the other slots stay null until calls to onMethodCall fill
     * them.
     */
    constructor(source: AppActivity, b: TextureRegistry) {
        this.kind = 0
        this.source = source
        this.target = b
    }

    /**
     * Kind 3 keeps five providers in the order get() reads them.
     */
    constructor(n: Provider<*>, o: Provider<*>, gz0Var: Provider<*>, im2Var: Provider<*>, im2Var2: Provider<*>) {
        this.kind = 3
        this.source = n
        this.target = o
        this.extra = gz0Var
        this.queue = im2Var
        this.handler = im2Var2
    }

    /**
     * Kind 13 sorts each dependency by its c and b fields into allowed-key sets used by the gates:
     * c 0 goes to source or, when b is 2, extra; c 2 is kept nowhere; any other c goes to target
     * or, when b is 2, queue.
     */
    constructor(component: Component, k90Var: ComponentLookup) {
        this.kind = 13
        val hashSet = HashSet<ComponentKey?>()
        val hashSet2 = HashSet<ComponentKey?>()
        val hashSet3 = HashSet<ComponentKey?>()
        val hashSet4 = HashSet<ComponentKey?>()
        val hashSet5 = HashSet<ComponentKey?>()
        val set = component.dependencies as Set<*>
        val set2 = component.publishedEvents as Set<*>
        for (om in set) {
            val om0Var = om as Dependency
            if (om0Var.c == 0) {
                if (om0Var.b == 2) hashSet3.add(om0Var.a) else hashSet.add(om0Var.a)
            } else if (om0Var.c == 2) {
                hashSet2.add(om0Var.a)
            } else if (om0Var.b == 2) {
                hashSet4.add(om0Var.a)
            } else {
                hashSet5.add(om0Var.a)
            }
        }
        // When publishedEvents is not empty, Publisher is allowed, so c(Publisher) is accepted even
        // though no entry declares it.
        if (!set2.isEmpty()) {
            hashSet.add(ComponentKey.forType(Publisher::class.java))
        }
        // The sets are wrapped unmodifiable, so the gates' allowed keys cannot change after
        // construction.
        this.source = Collections.unmodifiableSet(hashSet)
        this.target = Collections.unmodifiableSet(hashSet5)
        Collections.unmodifiableSet(hashSet2)
        this.extra = Collections.unmodifiableSet(hashSet3)
        this.queue = Collections.unmodifiableSet(hashSet4)
        this.handler = k90Var
    }

    /**
     * Kind 16 holds the TTML root in source, the style map in extra, the region map in queue and
     * the image-data map in handler, as getCues reads them.
     */
    constructor(n: TtmlNode, map: HashMap<*, *>, map2: HashMap<*, *>, map3: HashMap<*, *>) {
        this.kind = 16
        this.source = n
        this.queue = map2
        this.handler = map3
        this.extra = Collections.unmodifiableMap(map)
        // The TreeSet sorts the times ascending and drops duplicates before they are copied into
        // target, so {5, 2, 5} becomes [2, 5]. The index lookups in getNextEventTimeIndex,
        // getEventTime and getEventTimeCount depend on this order.
        val treeSet = TreeSet<Long>()
        n.getEventTimes(treeSet, false)
        val jArr = LongArray(treeSet.size)
        var i = 0
        for (l in treeSet) {
            jArr[i] = l
            i++
        }
        this.target = jArr
    }

    /**
     * Kind 8 keeps authority, package, query and certificate lists for toString.
     */
    constructor(n: String, p: String, q: String?, list: List<*>) {
        this.kind = 8
        this.source = n
        this.target = p
        this.extra = q
        this.queue = list
        // handler gets a joined id: "a", "b", "c" give "a-b-c", and a null query gives "a-b-null".
        this.handler = "$n-$p-$q"
    }

    /**
     * Kind 14 uses a fixed prefs key and a "," separator that loadQueue reads.
     */
    constructor(n: SharedPreferences, r: ScheduledThreadPoolExecutor) {
        this.kind = 14
        this.queue = ArrayDeque<String>()
        this.source = n
        this.target = "topic_operation_queue"
        this.extra = ","
        this.handler = r
    }

    /**
     * Kind 15 keeps the five inputs in the slots that create() reads.
     */
    constructor(n: zc3, o: iw, p: u63?, q: fu, r: k73) {
        this.kind = 15
        this.source = n
        this.target = o
        this.extra = p
        this.queue = q
        this.handler = r
    }

    /**
     * Kind 11 sets up the batching loop: the consumer in target, a false atomic flag in extra, the
     * channel in queue and an empty buffer in handler.
     */
    constructor(n: ad0, o: yd1) {
        this.kind = 11
        this.source = n
        this.target = o
        this.extra = AtomicFU.atomic(false)
        // The channel is built with capacity Int.MAX_VALUE and a k callback tied to this instance.
        this.queue = ChannelKt.Channel(Int.MAX_VALUE, null, unnamed.k(5, this), 2)
        this.handler = kotlin.collections.ArrayDeque<Any?>()
    }

    /**
     * Kind 17 stores its context, messenger, two mn3 values and the texture registry.
     */
    constructor(source: Context, jo: BinaryMessenger, p1: mn3, p2: mn3, o: TextureRegistry) {
        this.kind = 17
        this.source = source
        this.extra = jo
        this.queue = p1
        this.handler = p2
        this.target = o
    }

    /**
     * Only kind is set; every slot starts null.
     */
    constructor(i1: Int) {
        this.kind = i1
    }
}
