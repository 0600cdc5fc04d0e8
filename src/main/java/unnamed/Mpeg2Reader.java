/*
 * Reads an MPEG-2 video elementary stream, forwarding every byte to a SampleSink and using start
 * codes to find where each picture begins and ends. The first sequence header, with an optional
 * extension, is buffered and parsed into the track format and frame duration. After that, picture
 * and sequence-header start codes close the previous sample and open a new one, timed from
 * onTimeUs or by adding the frame duration. User data units go to the optional UserDataParser with
 * the current picture time. createTracks must run before consume.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2Reader implements StreamPayloadReader {
    /**
     * Indexed by the four-bit frame rate code minus one, so codes 1 to 8 map to entries 0 to 7.
     */
    public static final double[] FRAME_RATES = {23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994,
            60.0};
    public String formatId;
    public SampleSink trackOutput;
    /**
     * Stream bytes consumed since the last seek; sample sizes and offsets are differences of this
     * counter.
     */
    public long bytesRead;
    public boolean hasStartedPicture;
    public boolean hasSequenceHeader;
    public long frameDurationUs;
    public long lastPictureStart;
    public boolean hasGopStart;
    public boolean hasPendingPicture;
    public final UserDataParser userDataReader;
    public final String containerMimeType;
    /**
     * Passed to findStartCode on every call and cleared on seek, so scan state carries from one
     * chunk to the next.
     */
    public final boolean[] prefixFlags;
    public final SequenceHeaderBuffer sequenceHeader;
    public final UnitTargetBuffer userDataBuffer;
    public final ParsableBytes userDataScratch;
    /**
     * pendingTimeUs holds the next timestamp from onTimeUs, and pictureTimeUs the time of the open
     * picture; both hold the -9223372036854775807 marker when unset.
     */
    public long pendingTimeUs;
    public long pictureTimeUs;

    public Mpeg2Reader(UserDataParser userDataReader, String containerMimeType) {
        this.userDataReader = userDataReader;
        this.containerMimeType = containerMimeType;
        this.prefixFlags = new boolean[4];
        SequenceHeaderBuffer header = new SequenceHeaderBuffer();
        header.data = new byte[128];
        this.sequenceHeader = header;
        if (userDataReader != null) {
            this.userDataBuffer = new UnitTargetBuffer(178);
            this.userDataScratch = new ParsableBytes();
        } else {
            this.userDataBuffer = null;
            this.userDataScratch = null;
        }
        this.pendingTimeUs = -9223372036854775807L;
        this.pictureTimeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableBytes data) {
        this.trackOutput.getClass();
        int offset = data.position;
        int limit = data.limit;
        byte[] bytes = data.data;
        this.bytesRead += data.bytesLeft();
        // All bytes go to the sink up front; the loop below only decides, through sampleMetadata,
        // where samples end.
        this.trackOutput.sampleData(data.bytesLeft(), data);
        while (true) {
            int startCodeOffset = NalUnits.findStartCode(bytes, offset, limit, this.prefixFlags);
            SequenceHeaderBuffer header = this.sequenceHeader;
            UnitTargetBuffer userData = this.userDataBuffer;
            // This chunk has no further start code, so its tail is kept for any unit still being
            // buffered.
            if (startCodeOffset == limit) {
                if (!this.hasSequenceHeader) {
                    header.append(bytes, offset, limit);
                }
                if (userData != null) {
                    userData.append(bytes, offset, limit);
                }
                return;
            }
            int startCodeValue = data.data[startCodeOffset + 3] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            if (!this.hasSequenceHeader) {
                if (lengthToStartCode > 0) {
                    header.append(bytes, offset, startCodeOffset);
                }
                // A negative length means the prefix began in the previous chunk; those bytes were
                // already buffered and are trimmed from header.length.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (header.started) {
                    int headerLength = header.length - bytesAlreadyPassed;
                    header.length = headerLength;
                    // A sequence header is complete at the next start code, unless that code is
                    // the first extension (181), which joins the same buffer.
                    if (header.extensionOffset != 0 || startCodeValue != 181) {
                        header.started = false;
                        String id = this.formatId;
                        id.getClass();
                        byte[] headerData = Arrays.copyOf((byte[]) header.data, header.length);
                        int widthHigh = headerData[4] & 255;
                        int sizeMiddle = headerData[5] & 255;
                        int heightLow = headerData[6] & 255;
                        // Width is byte 4 plus the high nibble of byte 5; height is the low nibble
                        // of byte 5 plus byte 6. Bytes 0x2D 0x02 0x40 give 720 and 576.
                        int width = (widthHigh << 4) | ((sizeMiddle & 240) >> 4);
                        int height = heightLow | ((sizeMiddle & 15) << 8);
                        float pixelRatio = 1.0f;
                        // For 720 by 576, aspect code 2 gives a pixel ratio of 2304 / 2160 ≈
                        // 1.067, and code 3 about 1.422.
                        switch ((headerData[7] & 240) >> 4) {
                            case 2:
                                pixelRatio = (height * 4) / (float) (width * 3);
                                break;
                            case 3:
                                pixelRatio = (height * 16) / (float) (width * 9);
                                break;
                            case 4:
                                pixelRatio = (height * 121) / (float) (width * 100);
                                break;
                        }
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = id;
                        builder.containerMimeType = MimeTypeUtil.normalize(this.containerMimeType);
                        builder.sampleMimeType = MimeTypeUtil.normalize("video/mpeg2");
                        builder.width = width;
                        builder.height = height;
                        builder.pixelWidthHeightRatio = pixelRatio;
                        builder.initializationData = Collections.singletonList(headerData);
                        FormatInfo formatInfo = new FormatInfo(builder);
                        int frameRateCode = (headerData[7] & 15) - 1;
                        long frameDuration = 0;
                        if (frameRateCode >= 0 && frameRateCode < FRAME_RATES.length) {
                            double frameRate = FRAME_RATES[frameRateCode];
                            byte extension = headerData[header.extensionOffset + 9];
                            int extensionNumerator = (extension & 96) >> 5;
                            int extensionDenominator = extension & 31;
                            // The base rate is scaled by (n + 1) / (d + 1) when n and d differ;
                            // the duration is truncated to whole microseconds, so 25 fps gives
                            // 40000.
                            if (extensionNumerator != extensionDenominator) {
                                frameRate = ((extensionNumerator + 1.0d) / (extensionDenominator + 1)) * frameRate;
                            }
                            frameDuration = (long) (1000000 / frameRate);
                        }
                        Pair result = Pair.create(formatInfo, frameDuration);
                        this.trackOutput.format((FormatInfo) result.first);
                        this.frameDurationUs = ((Number) result.second).longValue();
                        this.hasSequenceHeader = true;
                    } else {
                        // The extension's position is recorded so that its byte at extensionOffset
                        // + 9 can be read once the header closes.
                        header.extensionOffset = headerLength;
                        header.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                    }
                } else if (startCodeValue == 179) {
                    header.started = true;
                    header.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                } else {
                    header.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                }
            }
            if (userData != null) {
                int bytesAlreadyPassed;
                if (lengthToStartCode > 0) {
                    userData.append(bytes, offset, startCodeOffset);
                    bytesAlreadyPassed = 0;
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // endUnit gets the count of prefix bytes already buffered; a finished unit is
                // unescaped in place and passed on with the current picture time.
                if (userData.endUnit(bytesAlreadyPassed)) {
                    int unescapedLength = NalUnits.unescape(userData.length, (byte[]) userData.data);
                    ParsableBytes scratch = this.userDataScratch;
                    scratch.reset(unescapedLength, (byte[]) userData.data);
                    this.userDataReader.consume(this.pictureTimeUs, scratch);
                }
                if (startCodeValue == 178 && data.data[startCodeOffset + 2] == 1) {
                    userData.startUnit(startCodeValue);
                }
            }
            // Picture (0) and sequence header (179) start codes both mark a sample boundary.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesAfterStartCode = limit - startCodeOffset;
                if (this.hasPendingPicture && this.hasSequenceHeader) {
                    long timeUs = this.pictureTimeUs;
                    if (timeUs != -9223372036854775807L) {
                        int flags = this.hasGopStart ? 1 : 0;
                        // The sample runs from lastPictureStart to this start code, and bytes
                        // after the code were already sent, so they become the trailing offset.
                        // With bytesRead 5000, lastPictureStart 1000 and 800 bytes after the code,
                        // size is 3200 and offset 800.
                        int size = ((int) (this.bytesRead - this.lastPictureStart)) - bytesAfterStartCode;
                        this.trackOutput.sampleMetadata(timeUs, flags, size, bytesAfterStartCode, null);
                    }
                }
                // After a 179 code hasPendingPicture is false, so a following picture does not
                // reopen the sample and header and picture share one sample.
                if (!this.hasStartedPicture || this.hasPendingPicture) {
                    this.lastPictureStart = this.bytesRead - bytesAfterStartCode;
                    long pendingTime = this.pendingTimeUs;
                    // Uses the onTimeUs timestamp if there is one; otherwise it steps on by one
                    // frame (80000 becomes 120000 at 40000 us per frame) or stays unset.
                    this.pictureTimeUs = pendingTime != -9223372036854775807L ? pendingTime : this.pictureTimeUs == -9223372036854775807L ? -9223372036854775807L : this.pictureTimeUs + this.frameDurationUs;
                    this.hasGopStart = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.hasStartedPicture = true;
                }
                this.hasPendingPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                // Sets flag 1 on the open picture's sample.
                this.hasGopStart = true;
            }
            offset = startCodeOffset + 3;
        }
    }

    @Override
    public final void seek() {
        // hasSequenceHeader and frameDurationUs are kept, so after a seek the format is not parsed
        // or sent again.
        NalUnits.clearPrefixFlags(this.prefixFlags);
        SequenceHeaderBuffer header = this.sequenceHeader;
        header.started = false;
        header.length = 0;
        header.extensionOffset = 0;
        UnitTargetBuffer userData = this.userDataBuffer;
        if (userData != null) {
            userData.reset();
        }
        this.bytesRead = 0L;
        this.hasStartedPicture = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.pictureTimeUs = -9223372036854775807L;
    }

    @Override
    public final void finishFrame(boolean endOfInput) {
        this.trackOutput.getClass();
        // At end of input, the open picture is emitted with every byte since its start and no
        // trailing offset.
        if (endOfInput) {
            int flags = this.hasGopStart ? 1 : 0;
            int size = (int) (this.bytesRead - this.lastPictureStart);
            this.trackOutput.sampleMetadata(this.pictureTimeUs, flags, size, 0, null);
        }
    }

    @Override
    public final void onTimeUs(int flags, long timeUs) {
        this.pendingTimeUs = timeUs;
    }

    @Override
    public final void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        idGenerator.advance();
        idGenerator.ensureStarted();
        this.formatId = idGenerator.formatId;
        idGenerator.ensureStarted();
        // formatId is read before the track is opened; consume dereferences both.
        this.trackOutput = output.track(idGenerator.trackId, 2);
        UserDataParser userDataReader = this.userDataReader;
        if (userDataReader != null) {
            userDataReader.createTracks(output, idGenerator);
        }
    }
}
