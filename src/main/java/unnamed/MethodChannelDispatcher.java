/*
 * One class implements several callback interfaces, and the mode chosen at construction picks the
 * branch taken inside each one. apply turns a database, cursor, snapshot or box into a value, and
 * create builds components through TransportRegistrar. onMethodCall answers channel calls by
 * method name: it checks the arguments and either replies at once or hands a task to an executor
 * or thread that completes the MethodResultWrapper later. The static helpers each build a message
 * and throw, so a caller can raise a typed error in one call.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

// Each instance serves a single role, selected by mode.
public final class MethodChannelDispatcher implements ItemConsumer, ItemMapper, MethodCallHandler, ExtractorSource, ValueMapper, InstanceFactory, TaskCallback {
    public final int mode;

    /**
     * The HostContext is ignored, and mode 27 falls to the default branch of every switch:
     * takeLink in onMethodCall and TransportRegistrar.a in create.
     */
    public MethodChannelDispatcher(HostContext hostContext) {
        this.mode = 27;
    }

    public MethodChannelDispatcher(int mode) {
        this.mode = mode;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The int is cast to char, so throwWriteFailure(97, 3) reports "Failed writing a at index 3".
     */
    public static void throwWriteFailure(int character, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static void throwIllegalArgumentOf(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The prefix, first and second are joined with no separator and carried with code 0; for
     * example, prefix "bad " with 1 and 2 gives "bad 12".
     */
    public static void throwCodedException(Object first, Object second, String prefix) {
        throw new CodedException(new StringBuilder(prefix).append(first).append(second).toString(), 0);
    }

    public static void throwInvalidArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnchecked(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwBadState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentWith(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIOException(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Reading value.getClass() throws NullPointerException when the held value is null; otherwise
     * the call has no effect.
     */
    @Override
    public void accept(final Object obj) {
        ((HeldValue) obj).value.getClass();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 5:
                // The query selects each transport context that has at least one row in events,
                // listed once. Columns 1 to 3 read below follow the select order: backend_name,
                // priority, extras.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        TransportEventBuilder builder = TransportEvent.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = PriorityCodec.valueOf(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text with the DEFAULT flag, and a null
                        // column leaves extras null rather than an empty array; malformed text
                        // throws IllegalArgumentException.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when building an event throws, so an error
                    // mid-loop does not leave it open.
                    rawQuery.close();
                }
            case 6:
                Cursor cursor = (Cursor) obj;
                boolean hasRows = false;
                // Gives true when the cursor holds at least one row, without moving it.
                if (cursor.getCount() > 0) {
                    hasRows = true;
                }
                return Boolean.valueOf(hasRows);
            case 11:
                return ImmutableSequence.copyOf(((Snapshot) obj).entries);
            default:
                // Every mode not listed above, including 27, treats the input as a ValueBox.
                return ((ValueBox) obj).content;
        }
    }

    @Override
    public Object create(ComponentLookup container) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 23:
                // Mode 23 maps to c, mode 24 to b, and any other mode to a.
                return TransportRegistrar.c(container);
            case 24:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // The mode is not consulted here: each call returns a new one-element array with a zero
        // timestamp offset and empty defaults.
        TimestampOffset timestampOffset = new TimestampOffset(0L);
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        ImmutableObjectList immutableObjectList = ImmutableObjectList.EMPTY;
        PayloadReaderFactory payloadReaderFactory = new PayloadReaderFactory(0, immutableObjectList, 4);
        ParserFactory parserFactory = ParserFactories.DEFAULT;
        return new ContainerExtractor[]{new StreamExtractor(1, 1, parserFactory, timestampOffset, payloadReaderFactory)};
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
        switch (this.mode) {
            case 9:
                // getClass() acts as a null check, so a null call throws before its name is
                // compared.
                methodCall.getClass();
                if (methodCall.method.equals("takeShare")) {
                    MethodResultWrapper methodResultWrapper = (MethodResultWrapper) methodResult;
                    methodResultWrapper.success(ShareEventSink.data);
                    // The pending share is returned once and then cleared, so a second call gets
                    // null until new data is stored.
                    ShareEventSink.data = null;
                    return;
                }
                ((MethodResultWrapper) methodResult).notImplemented();
                return;
            case 12:
                methodCall.getClass();
                if (!methodCall.method.equals("encode")) {
                    ((MethodResultWrapper) methodResult).notImplemented();
                    return;
                }
                Object inputArg = methodCall.argument("input");
                // A missing required argument throws NullPointerException from this handler,
                // which the channel answers as an error.
                inputArg.getClass();
                String inputPath = (String) inputArg;
                Object encodeOutputArg = methodCall.argument("output");
                encodeOutputArg.getClass();
                EncodeWorker.executor.execute(new EncodeTask(inputPath, (String) encodeOutputArg, (MethodResultWrapper) methodResult, 1));
                return;
            case 14:
                methodCall.getClass();
                if (!methodCall.method.equals("make")) {
                    ((MethodResultWrapper) methodResult).notImplemented();
                    return;
                }
                Object photoArg = methodCall.argument("photo");
                photoArg.getClass();
                String photoPath = (String) photoArg;
                Object audioArg = methodCall.argument("audio");
                audioArg.getClass();
                String audioPath = (String) audioArg;
                Object startArg = methodCall.argument("startMs");
                startArg.getClass();
                // Any Number subclass is accepted. The millisecond bounds are multiplied by 1000
                // into microseconds, so startMs 1500 becomes 1,500,000.
                long startMs = ((Number) startArg).longValue();
                Object endArg = methodCall.argument("endMs");
                endArg.getClass();
                long endMs = ((Number) endArg).longValue();
                Object volumeArg = methodCall.argument("volume");
                volumeArg.getClass();
                float floatValue = ((Number) volumeArg).floatValue();
                Object videoOutputArg = methodCall.argument("output");
                videoOutputArg.getClass();
                // The work runs on a new thread named "StoryAudioVideo", which owns the reply.
                ThreadUtil.start("StoryAudioVideo", new StoryVideoTask(photoPath, audioPath, startMs * 1000, endMs * 1000, floatValue, (String) videoOutputArg, (MethodResultWrapper) methodResult));
                return;
            case 16:
                methodCall.getClass();
                if (!methodCall.method.equals("segment")) {
                    ((MethodResultWrapper) methodResult).notImplemented();
                    return;
                }
                Object rgbaArg = methodCall.argument("rgba");
                rgbaArg.getClass();
                // The pixel buffer, width and height are passed on as given; whether the buffer
                // length matches width * height * 4 is not checked here.
                byte[] rgba = (byte[]) rgbaArg;
                Object widthArg = methodCall.argument("width");
                widthArg.getClass();
                int intValue = ((Number) widthArg).intValue();
                Object heightArg = methodCall.argument("height");
                heightArg.getClass();
                SegmentWorker.executor.execute(new SegmentTask((MethodResultWrapper) methodResult, rgba, intValue, ((Number) heightArg).intValue()));
                return;
            default:
                methodCall.getClass();
                // Every mode not listed above, including 27, answers "takeLink" with the pending
                // link and then clears it.
                if (methodCall.method.equals("takeLink")) {
                    MethodResultWrapper methodResultWrapper2 = (MethodResultWrapper) methodResult;
                    methodResultWrapper2.success(TelegramLinksState.pendingLink);
                    TelegramLinksState.pendingLink = null;
                    return;
                }
                ((MethodResultWrapper) methodResult).notImplemented();
                return;
        }
    }
}
