/*
 * Runs one of several unrelated jobs, chosen by kind, casting target and argument to the types
 * that job needs. The jobs send an event, unregister camera availability callbacks, register a
 * track format in a metadata builder, choose output sizes for a camera track, check stream use
 * cases, or concatenate media files. Everything runs inside one try whose catch rethrows any
 * Throwable, checked ones included, without wrapping it. Callers must pair each kind with matching
 * target and argument types, or the casts throw ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.util.Size;

import com.google.common.base.Preconditions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiTask implements SuccessListener {
    /**
     * Selects the job in result; any value outside 0 to 7 runs the file concatenation.
     */
    public final int kind;
    /**
     * For the concatenation, the list of input paths in the order they are appended.
     */
    public final Object target;
    /**
     * For the concatenation, the output file path.
     */
    public final Object argument;

    public MultiTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns Unit.INSTANCE for pure side effects, the new entry ID for kind 4, a
     * SizeSelection for kind 5, a Boolean for kind 7, and null after concatenation.
     */
    @Override
    public final Object result() {
        try {
            switch (this.kind) {
                case 0:
                    ((EventSink) this.target).accept((Event) this.argument);
                    return Unit.INSTANCE;
                case 1:
                    ((CameraManager) this.target).unregisterAvailabilityCallback((CameraAvailabilityListener) this.argument);
                    return Unit.INSTANCE;
                case 2:
                    CameraHolder cameraHolder = (CameraHolder) this.target;
                    CameraAvailabilityCallback cameraAvailabilityCallback = (CameraAvailabilityCallback) this.argument;
                    CameraManager cameraManager = cameraHolder.manager;
                    // Same unregistration as kinds 1 and 3, except that the manager comes from the
                    // holder.
                    cameraManager.unregisterAvailabilityCallback(cameraAvailabilityCallback);
                    return Unit.INSTANCE;
                case 3:
                    ((CameraManager) this.target).unregisterAvailabilityCallback((CameraAvailabilityCallback) this.argument);
                    return Unit.INSTANCE;
                case 4:
                    FormatSession formatSession = (FormatSession) this.target;
                    MediaFormat mediaFormat = (MediaFormat) this.argument;
                    SessionState sessionState = (SessionState) formatSession.state;
                    sessionState.getClass();
                    MetadataBuilder builder = (MetadataBuilder) sessionState.metadata;
                    // A closed session throws IllegalStateException here, before anything is
                    // added.
                    Preconditions.checkState(!sessionState.closed);
                    try {
                        // The default is the negative of Float.MAX_VALUE, so an absent capture
                        // rate can be told apart from any real rate.
                        float captureRate = MediaFormats.getFloat(mediaFormat, "capture-rate", -3.4028235E38f);
                        if (captureRate != -3.4028235E38f) {
                            String tag = MathUtils.TAG;
                            int floatToIntBits = Float.floatToIntBits(captureRate);
                            // Stores the rate's IEEE 754 bits big-endian: 30.0f has bits
                            // 0x41F00000, giving bytes 0x41, 0xF0, 0x00, 0x00.
                            builder.add(new VendorTagEntry("com.android.capture.fps", new byte[]{(byte) (floatToIntBits >> 24), (byte) (floatToIntBits >> 16), (byte) (floatToIntBits >> 8), (byte) floatToIntBits}, 0, 23));
                        }
                        FormatInfo formatInfo = MediaFormats.toFormatInfo(mediaFormat);
                        EntryStore entryStore = builder.entries;
                        // IDs come from nextId, bumped on every call, so each added format gets
                        // its own ID, which is also the value returned.
                        int entryId = builder.nextId;
                        builder.nextId = entryId + 1;
                        entryStore.getClass();
                        IndexedEntry indexedEntry = new IndexedEntry(entryId, formatInfo);
                        entryStore.items.add(indexedEntry);
                        // The store is re-sorted with the comparator after each insert, so its
                        // order need not match insertion order.
                        Collections.sort(entryStore.items, new OrderComparator(12));
                        builder.pending.add(indexedEntry);
                        return Integer.valueOf(entryId);
                    } catch (FormatParseException e) {
                        // Parse failures go to throwUnchecked; null is returned only if that call
                        // returns normally.
                        MethodChannelDispatcher.throwUnchecked(e);
                        return null;
                    }
                case 5:
                    ProfileResolver profileResolver = (ProfileResolver) this.target;
                    SizeRequest sizeRequest = (SizeRequest) this.argument;
                    String mimeType = sizeRequest.mimeType;
                    MediaTrackItem mediaTrackItem = sizeRequest.track;
                    profileResolver.getClass();
                    CameraProfile findProfile = ProfileResolver.findProfile(mimeType);
                    // A missing profile, no supported sizes, no matching session config, or no
                    // usable output size all end in an empty SizeSelection.
                    if (findProfile != null) {
                        Set supportedSizes = mediaTrackItem.getSupportedSizes();
                        supportedSizes.getClass();
                        if (!supportedSizes.isEmpty()) {
                            LinkedHashMap defaults = ConfigDefaults.VALUES;
                            mimeType.getClass();
                            String tableTag = CapabilityTable.TAG;
                            LinkedHashSet matchingConfigs = new LinkedHashSet();
                            // Collects each session config whose capability entry lists the mime
                            // type under any source with a non-empty set; configs keep table
                            // order.
                            for (Map.Entry entry : (Set<Map.Entry>) ((Map) CapabilityTable.TABLE.getValue()).entrySet()) {
                                SessionConfig sessionConfig = (SessionConfig) entry.getKey();
                                CapabilityEntry capabilityEntry = (CapabilityEntry) entry.getValue();
                                ArrayList matches = new ArrayList();
                                Iterator iterator = ((Collection) capabilityEntry.perSource.values()).iterator();
                                while (iterator.hasNext()) {
                                    Set mimeSet = (Set) ((Map) iterator.next()).get(mimeType);
                                    if (mimeSet != null) {
                                        matches.addAll(mimeSet);
                                    }
                                }
                                if (!matches.isEmpty()) {
                                    matchingConfigs.add(sessionConfig);
                                }
                            }
                            // Keeps the track's supported entries that are also among those
                            // configs, in supportedSizes order.
                            Set intersect = CollectionsKt.intersect(supportedSizes, matchingConfigs);
                            if (!intersect.isEmpty()) {
                                List outputSizes = mediaTrackItem.getOutputSizes(34);
                                outputSizes.getClass();
                                // The set is sized for the list length (12 if the list were not a
                                // Collection), and the hash set makes each lookup below constant
                                // time.
                                int capacityFor = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(outputSizes, 12));
                                HashSet availableSizes = new HashSet(capacityFor);
                                CollectionsKt.toCollection(outputSizes, availableSizes);
                                OutputConfig defaultConfig = OutputConfig.DEFAULT;
                                ArrayList pairs = new ArrayList();
                                // Keeps only the OutputConfig items of CONFIGS, in list order.
                                ArrayList configs = new ArrayList(OutputConfig.CONFIGS);
                                ArrayList outputConfigs = new ArrayList();
                                int configCount = configs.size();
                                int index = 0;
                                while (index < configCount) {
                                    Object item = configs.get(index);
                                    index++;
                                    if (item instanceof OutputConfig) {
                                        outputConfigs.add(item);
                                    }
                                }
                                int outputCount = outputConfigs.size();
                                int outputIndex = 0;
                                while (outputIndex < outputCount) {
                                    Object outputItem = outputConfigs.get(outputIndex);
                                    outputIndex++;
                                    OutputConfig outputConfig = (OutputConfig) outputItem;
                                    List sizes = outputConfig.sizes;
                                    sizes.getClass();
                                    // Picks a config's first size, in list order, that the camera
                                    // outputs and the profile supports; configs with none are
                                    // dropped. For example, sizes [1920x1080, 1280x720] where only
                                    // 1280x720 passes both tests map that config to 1280x720.
                                    Iterator sizeIterator = ((Iterable) sizes).iterator();
                                    Object match;
                                    while (true) {
                                        if (!sizeIterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = sizeIterator.next();
                                        Size candidate = (Size) match;
                                        if (availableSizes.contains(candidate) && findProfile.supportsSize(candidate.getWidth(), candidate.getHeight())) {
                                            break;
                                        }
                                    }
                                    Size chosen = (Size) match;
                                    Pair keyValuePair = chosen != null ? new Pair(outputConfig, chosen) : null;
                                    if (keyValuePair != null) {
                                        pairs.add(keyValuePair);
                                    }
                                }
                                Map sizeMap = MapsKt.toMap(pairs);
                                // A filled selection needs both a non-empty intersection and at
                                // least one config with a size.
                                return sizeMap.isEmpty() ? new SizeSelection() : new SizeSelection(intersect, sizeMap);
                            }
                        }
                    }
                    return new SizeSelection();
                case 6:
                    ((LensFacingSink) this.target).setFrontFacing(((VideoNoteRecorder) this.argument).frontFacing);
                    return Unit.INSTANCE;
                case 7:
                    SupportChecker supportChecker = (SupportChecker) this.target;
                    List<StreamUseCase> streamConfigs = (List) this.argument;
                    Marker marker = Defaults.DEFAULT;
                    CharacteristicsSource characteristicsSource = supportChecker.source;
                    characteristicsSource.getClass();
                    // True only on API 33 or later, when the camera reports at least one stream
                    // use case and every requested use case is among them; an empty request list
                    // with a non-empty report also gives true.
                    if (Build.VERSION.SDK_INT >= 33) {
                        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        key.getClass();
                        long[] useCases = (long[]) ((CharacteristicsReader) characteristicsSource).get(key);
                        if (useCases != null && useCases.length != 0) {
                            HashSet supported = new HashSet();
                            for (long useCase : useCases) {
                                supported.add(Long.valueOf(useCase));
                            }
                            for (StreamUseCase streamConfig : streamConfigs) {
                                if (!supported.contains(streamConfig.useCase.getValue())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                default:
                    // Appends the files one after another into a single output, shifting each file's timestamps.
                    List<String> paths = (List) this.target;
                    String outputPath = (String) this.argument;
                    MediaMuxer mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    HashMap trackIndices = new HashMap();
                    int started = 0;
                    // Each sample is read into this single 1 MiB buffer and written out before the
                    // next read.
                    ByteBuffer buffer = ByteBuffer.allocate(1048576);
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // Start time for the current file: the sum of the earlier files' ends, where a
                    // file's end is its latest sample time plus that sample's estimated duration.
                    long timeOffset = 0;
                    try {
                        for (String path : paths) {
                            MediaExtractor mediaExtractor = new MediaExtractor();
                            try {
                                mediaExtractor.setDataSource(path);
                                HashMap trackMap = new HashMap();
                                HashMap durations = new HashMap();
                                for (int track = 0; track < mediaExtractor.getTrackCount(); track++) {
                                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(track);
                                    trackFormat.getClass();
                                    String mime = trackFormat.getString("mime");
                                    if (mime != null) {
                                        // Top-level type of the mime, e.g. "audio" or "video".
                                        String type = mime;
                                        int slash = type.indexOf('/', 0);
                                        if (slash != -1) {
                                            type = type.substring(0, slash);
                                        }
                                        // Muxer tracks are added only while reading the first
                                        // file, one per top-level type; later files reuse them,
                                        // and their tracks of types the first file lacked are
                                        // never selected.
                                        if (started == 0) {
                                            trackIndices.put(type, Integer.valueOf(mediaMuxer.addTrack(trackFormat)));
                                        }
                                        Integer muxerTrack = (Integer) trackIndices.get(type);
                                        if (muxerTrack != null) {
                                            mediaExtractor.selectTrack(track);
                                            trackMap.put(Integer.valueOf(track), muxerTrack);
                                            // Estimated sample duration in microseconds: audio
                                            // frames are taken as 1024 samples, so 44100 Hz gives
                                            // 1024000000 / 44100 = 23219; other types use a fixed
                                            // 33333.
                                            durations.put(Integer.valueOf(track), type.equals("audio") ? Long.valueOf(1024000000L / trackFormat.getInteger("sample-rate")) : 33333L);
                                        }
                                    }
                                }
                                // MediaMuxer accepts addTrack only before start, so start waits
                                // until the first file's tracks are added and then runs once.
                                if (started == 0) {
                                    mediaMuxer.start();
                                    started = 1;
                                }
                                long maxEnd = 0;
                                while (true) {
                                    int readSampleData = mediaExtractor.readSampleData(buffer, 0);
                                    if (readSampleData < 0) {
                                        // Example: if the first file's last video sample starts at
                                        // 9966667 µs, maxEnd is 9966667 + 33333 = 10000000, so the
                                        // second file's samples are written from 10000000 µs on.
                                        timeOffset += maxEnd;
                                        break;
                                    }
                                    int sampleTrackIndex = mediaExtractor.getSampleTrackIndex();
                                    Integer sampleMuxerTrack = (Integer) trackMap.get(Integer.valueOf(sampleTrackIndex));
                                    if (sampleMuxerTrack != null) {
                                        long sampleTime = mediaExtractor.getSampleTime();
                                        // The sample time is shifted by timeOffset, and only the
                                        // sync flag carries over, mapped to the muxer's key-frame
                                        // flag.
                                        bufferInfo.set(0, readSampleData, timeOffset + sampleTime, (mediaExtractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                                        mediaMuxer.writeSampleData(sampleMuxerTrack.intValue(), buffer, bufferInfo);
                                        Number duration = (Number) MapsKt.getValue(durations, Integer.valueOf(sampleTrackIndex));
                                        duration.getClass();
                                        maxEnd = Math.max(maxEnd, sampleTime + duration.longValue());
                                    }
                                    mediaExtractor.advance();
                                }
                            } catch (Throwable error) {
                                // The extractor is released on failure too before rethrowing; the
                                // finally below still stops and releases the muxer.
                                mediaExtractor.release();
                                throw error;
                            }
                            mediaExtractor.release();
                        }
                    } finally {
                        // stop is valid only after start, so it is skipped when a failure came
                        // before the muxer started.
                        if (started != 0) {
                            mediaMuxer.stop();
                        }
                        mediaMuxer.release();
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
