package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Reads the first video track of a WebM (Matroska) file: codec, frame size, and every frame in
 * file order with its time in milliseconds. A frame's alpha picture (BlockAdditional with id 1,
 * as WebM stores transparent VP8/VP9 video) is kept beside it. Laced blocks are not read; video
 * is not laced in practice.
 */
public final class WebmDemuxer {
    private static final int EBML = 0x1A45DFA3;
    private static final int SEGMENT = 0x18538067;
    private static final int INFO = 0x1549A966;
    private static final int TIMECODE_SCALE = 0x2AD7B1;
    private static final int TRACKS = 0x1654AE6B;
    private static final int TRACK_ENTRY = 0xAE;
    private static final int TRACK_NUMBER = 0xD7;
    private static final int TRACK_TYPE = 0x83;
    private static final int CODEC_ID = 0x86;
    private static final int VIDEO = 0xE0;
    private static final int PIXEL_WIDTH = 0xB0;
    private static final int PIXEL_HEIGHT = 0xBA;
    private static final int CLUSTER = 0x1F43B675;
    private static final int CLUSTER_TIMECODE = 0xE7;
    private static final int SIMPLE_BLOCK = 0xA3;
    private static final int BLOCK_GROUP = 0xA0;
    private static final int BLOCK = 0xA1;
    private static final int BLOCK_ADDITIONS = 0x75A1;
    private static final int BLOCK_MORE = 0xA6;
    private static final int BLOCK_ADD_ID = 0xEE;
    private static final int BLOCK_ADDITIONAL = 0xA5;
    /** Segment children that end a cluster of unknown size. */
    private static final int[] LEVEL_ONE = {CLUSTER, INFO, TRACKS, 0x114D9B74, 0x1C53BB6B, 0x1254C367, 0x1941A469, 0x1043A770};

    public final String mimeType;
    public final int width;
    public final int height;
    public final ArrayList<SampleEntry> samples = new ArrayList<>();
    public final ArrayList<byte[]> frames = new ArrayList<>();
    /** Alpha pictures by frame; an entry is null where the frame has none. */
    public final ArrayList<byte[]> alphaFrames = new ArrayList<>();

    private final byte[] data;
    private int pos;
    private long timecodeScaleNs = 1_000_000L;
    private long videoTrack = -1;
    private String codecId;
    private int pixelWidth;
    private int pixelHeight;

    private WebmDemuxer(byte[] data) throws IOException {
        this.data = data;
        if (data.length < 4 || readId() != EBML) {
            throw new IOException("not a WebM file");
        }
        long headerSize = readSize();
        this.pos = (int) Math.min(data.length, this.pos + headerSize);
        while (this.pos < data.length) {
            int id = readId();
            long size = readSize();
            int end = end(size, data.length);
            if (id == SEGMENT) {
                readSegment(end);
            }
            this.pos = end;
        }
        if (this.videoTrack < 0) {
            throw new IOException("no video track");
        }
        this.mimeType = mimeOf(this.codecId);
        this.width = this.pixelWidth;
        this.height = this.pixelHeight;
    }

    public static WebmDemuxer read(String path) throws IOException {
        return new WebmDemuxer(Files.readAllBytes(Paths.get(path)));
    }

    /** True when every frame has an alpha picture. */
    public boolean hasAlpha() {
        if (this.alphaFrames.isEmpty()) {
            return false;
        }
        for (byte[] alpha : this.alphaFrames) {
            if (alpha == null) {
                return false;
            }
        }
        return true;
    }

    private static String mimeOf(String codecId) throws IOException {
        if ("V_VP8".equals(codecId)) {
            return "video/x-vnd.on2.vp8";
        }
        if ("V_VP9".equals(codecId)) {
            return "video/x-vnd.on2.vp9";
        }
        if ("V_AV1".equals(codecId)) {
            return "video/av01";
        }
        throw new IOException("unsupported codec " + codecId);
    }

    private void readSegment(int segmentEnd) throws IOException {
        while (this.pos < segmentEnd) {
            int id = readId();
            long size = readSize();
            if (id == CLUSTER) {
                readCluster(size < 0 ? -1 : end(size, segmentEnd), segmentEnd);
                continue;
            }
            int end = end(size, segmentEnd);
            if (id == INFO) {
                readInfo(end);
            } else if (id == TRACKS) {
                readTracks(end);
            }
            this.pos = end;
        }
    }

    private void readInfo(int end) throws IOException {
        while (this.pos < end) {
            int id = readId();
            int elementEnd = end(readSize(), end);
            if (id == TIMECODE_SCALE) {
                this.timecodeScaleNs = readUnsigned(elementEnd);
            }
            this.pos = elementEnd;
        }
    }

    private void readTracks(int end) throws IOException {
        while (this.pos < end) {
            int id = readId();
            int entryEnd = end(readSize(), end);
            if (id == TRACK_ENTRY) {
                readTrackEntry(entryEnd);
            }
            this.pos = entryEnd;
        }
    }

    private void readTrackEntry(int end) throws IOException {
        long number = -1;
        long type = -1;
        String codec = null;
        int w = 0;
        int h = 0;
        while (this.pos < end) {
            int id = readId();
            int elementEnd = end(readSize(), end);
            switch (id) {
                case TRACK_NUMBER:
                    number = readUnsigned(elementEnd);
                    break;
                case TRACK_TYPE:
                    type = readUnsigned(elementEnd);
                    break;
                case CODEC_ID:
                    codec = new String(this.data, this.pos, elementEnd - this.pos, StandardCharsets.US_ASCII).trim();
                    break;
                case VIDEO:
                    while (this.pos < elementEnd) {
                        int videoId = readId();
                        int videoEnd = end(readSize(), elementEnd);
                        if (videoId == PIXEL_WIDTH) {
                            w = (int) readUnsigned(videoEnd);
                        } else if (videoId == PIXEL_HEIGHT) {
                            h = (int) readUnsigned(videoEnd);
                        }
                        this.pos = videoEnd;
                    }
                    break;
                default:
                    break;
            }
            this.pos = elementEnd;
        }
        boolean video = type == 1 || (codec != null && codec.startsWith("V_"));
        if (this.videoTrack < 0 && video && number >= 0) {
            this.videoTrack = number;
            this.codecId = codec;
            this.pixelWidth = w;
            this.pixelHeight = h;
        }
    }

    /** A cluster of unknown size (end -1) runs to the next segment child. */
    private void readCluster(int end, int segmentEnd) throws IOException {
        long clusterTime = 0;
        int limit = end < 0 ? segmentEnd : end;
        while (this.pos < limit) {
            int start = this.pos;
            int id = readId();
            if (end < 0 && isLevelOne(id)) {
                this.pos = start;
                return;
            }
            int elementEnd = end(readSize(), limit);
            if (id == CLUSTER_TIMECODE) {
                clusterTime = readUnsigned(elementEnd);
            } else if (id == SIMPLE_BLOCK) {
                readBlock(elementEnd, clusterTime, null);
            } else if (id == BLOCK_GROUP) {
                readBlockGroup(elementEnd, clusterTime);
            }
            this.pos = elementEnd;
        }
        this.pos = limit;
    }

    private void readBlockGroup(int end, long clusterTime) throws IOException {
        int blockStart = -1;
        int blockEnd = -1;
        byte[] alpha = null;
        while (this.pos < end) {
            int id = readId();
            int elementEnd = end(readSize(), end);
            if (id == BLOCK) {
                blockStart = this.pos;
                blockEnd = elementEnd;
            } else if (id == BLOCK_ADDITIONS) {
                alpha = readAlpha(elementEnd);
            }
            this.pos = elementEnd;
        }
        if (blockStart >= 0) {
            this.pos = blockStart;
            readBlock(blockEnd, clusterTime, alpha);
        }
        this.pos = end;
    }

    private byte[] readAlpha(int end) throws IOException {
        byte[] alpha = null;
        while (this.pos < end) {
            int id = readId();
            int moreEnd = end(readSize(), end);
            if (id == BLOCK_MORE) {
                long addId = 1;
                byte[] additional = null;
                while (this.pos < moreEnd) {
                    int moreId = readId();
                    int elementEnd = end(readSize(), moreEnd);
                    if (moreId == BLOCK_ADD_ID) {
                        addId = readUnsigned(elementEnd);
                    } else if (moreId == BLOCK_ADDITIONAL) {
                        additional = slice(this.pos, elementEnd);
                    }
                    this.pos = elementEnd;
                }
                if (addId == 1 && additional != null) {
                    alpha = additional;
                }
            }
            this.pos = moreEnd;
        }
        return alpha;
    }

    private void readBlock(int end, long clusterTime, byte[] alpha) throws IOException {
        long track = readSize();
        if (this.pos + 3 > end) {
            throw new IOException("truncated block");
        }
        int relative = (short) (((this.data[this.pos] & 0xff) << 8) | (this.data[this.pos + 1] & 0xff));
        int flags = this.data[this.pos + 2] & 0xff;
        this.pos += 3;
        if (track != this.videoTrack || (flags & 0x06) != 0) {
            return;
        }
        long timeMs = (clusterTime + relative) * this.timecodeScaleNs / 1_000_000L;
        this.samples.add(new SampleEntry(timeMs));
        this.frames.add(slice(this.pos, end));
        this.alphaFrames.add(alpha);
    }

    private static boolean isLevelOne(int id) {
        for (int candidate : LEVEL_ONE) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    private byte[] slice(int from, int to) {
        byte[] out = new byte[to - from];
        System.arraycopy(this.data, from, out, 0, out.length);
        return out;
    }

    /** An element's end: its size from here, or the parent's end for an unknown size. */
    private int end(long size, int parentEnd) throws IOException {
        if (size < 0) {
            return parentEnd;
        }
        long end = this.pos + size;
        if (end > parentEnd) {
            throw new IOException("element runs past its parent");
        }
        return (int) end;
    }

    private long readUnsigned(int end) {
        long value = 0;
        while (this.pos < end) {
            value = (value << 8) | (this.data[this.pos++] & 0xff);
        }
        return value;
    }

    /** An element ID, marker bits kept (1 to 4 bytes). */
    private int readId() throws IOException {
        int first = this.data[this.pos] & 0xff;
        int length = Integer.numberOfLeadingZeros(first) - 23;
        if (first == 0 || length > 4 || this.pos + length > this.data.length) {
            throw new IOException("bad element id at " + this.pos);
        }
        int id = 0;
        for (int i = 0; i < length; i++) {
            id = (id << 8) | (this.data[this.pos++] & 0xff);
        }
        return id;
    }

    /** A size (or block track number), marker bit removed; -1 when the size is unknown. */
    private long readSize() throws IOException {
        if (this.pos >= this.data.length) {
            throw new IOException("truncated file");
        }
        int first = this.data[this.pos] & 0xff;
        int length = Integer.numberOfLeadingZeros(first) - 23;
        if (first == 0 || this.pos + length > this.data.length) {
            throw new IOException("bad element size at " + this.pos);
        }
        long value = first & (0xff >> length);
        boolean unknown = value == (0xff >> length);
        this.pos++;
        for (int i = 1; i < length; i++) {
            int b = this.data[this.pos++] & 0xff;
            unknown &= b == 0xff;
            value = (value << 8) | b;
        }
        return unknown ? -1 : value;
    }
}
