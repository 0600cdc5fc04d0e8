/*
 * Detects and reads a raw ADTS audio stream. sniff skips any leading ID3 tags, then looks for a
 * run of consecutive frame headers. init registers the single audio track, and read pushes
 * 2048-byte chunks into audioReader. The stream is reported as unseekable on the first read. seek
 * only resets audioReader and records a start time, which read copies into audioReader.timeUs
 * before it consumes the next chunk.
 */
package unnamed;

import java.io.IOException;

public final class AdtsExtractor implements ContainerExtractor {
    public final AudioStreamReader audioReader = new AudioStreamReader(0, null, "audio/mp4a-latm", true);
    /**
     * Stays -1 until sniff first reaches the frame scan, then holds the offset just past any ID3
     * tags.
     */
    public long firstFramePosition = -1;
    public final ParsableBitArray headerBits;
    public ExtractorOutput output;
    public final ParsableBytes readBuffer = new ParsableBytes(2048);
    public final ParsableBytes scanBuffer = new ParsableBytes(10);
    public boolean seekMapSent;
    public long timeOffsetUs;
    public boolean timestampApplied;

    public AdtsExtractor(int flags) {
        byte[] data = this.scanBuffer.data;
        // Reads bits straight out of scanBuffer's array, so header fields peeked into scanBuffer
        // can be read here without copying.
        this.headerBits = new ParsableBitArray(data.length, data);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1);
        this.audioReader.createTracks(extractorOutput, trackIdGenerator);
        extractorOutput.endTracks();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing this makes the next read apply timeUs to audioReader, so sample times restart
        // from the seek target.
        this.timestampApplied = false;
        this.audioReader.reset();
        this.timeOffsetUs = timeUs;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        int startPosition = 0;
        while (true) {
            ParsableBytes parsableBytes = this.scanBuffer;
            // At a tag these 10 bytes are its header: the 3-byte marker, three more bytes skipped
            // below, then a 4-byte synch-safe size that excludes the header, so a size of 1000
            // moves startPosition by 1010 but the peek by only 1000.
            extractorInput.peekFully(parsableBytes.data, 0, 10);
            parsableBytes.setPosition(0);
            // 4801587 is the "ID3" tag marker; tags are skipped before looking for ADTS sync words.
            if (parsableBytes.readUnsignedInt24() != 4801587) {
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(startPosition);
                if (this.firstFramePosition == -1) {
                    this.firstFramePosition = startPosition;
                }
                // Counts consecutive headers from the current candidate start. Success needs a 4th
                // (or later) header after earlier frames totalling more than 188 bytes: three
                // 100-byte frames then a header gives 300 and returns true, while 50-byte frames
                // need a 5th header (200).
                int validFrames = 0;
                int totalFrameSize = 0;
                int position = startPosition;
                do {
                    byte[] data = parsableBytes.data;
                    PeekingInput peekingInput = (PeekingInput) extractorInput;
                    peekingInput.peekFully(data, 0, 2, false);
                    parsableBytes.setPosition(0);
                    // Only the first two bytes are tested against the masked sync pattern; a
                    // mismatch moves the candidate start one byte forward and clears both counts.
                    if ((parsableBytes.readUnsignedShort() & 65526) == 65520) {
                        validFrames++;
                        if (validFrames >= 4 && totalFrameSize > 188) {
                            return true;
                        }
                        peekingInput.peekFully(parsableBytes.data, 0, 4, false);
                        ParsableBitArray parsableBitArray = this.headerBits;
                        parsableBitArray.setPosition(14);
                        // The 4 bytes peeked after the two sync bytes land at the start of
                        // scanBuffer, so bit 14 of them is bit 30 of the header, where 13 bits of
                        // frame length start; that length counts the 6 bytes already peeked, hence
                        // the frameSize - 6 skip.
                        int frameSize = parsableBitArray.readBits(13);
                        // A length of 6 or less cannot reach a next header, so it is handled like
                        // a failed sync.
                        if (frameSize > 6) {
                            peekingInput.advancePeekPosition(frameSize - 6, false);
                            totalFrameSize += frameSize;
                            continue;
                        }
                        position++;
                        peekingInput.peekOffset = 0;
                        peekingInput.advancePeekPosition(position, false);
                    } else {
                        position++;
                        peekingInput.peekOffset = 0;
                        peekingInput.advancePeekPosition(position, false);
                    }
                    validFrames = 0;
                    totalFrameSize = 0;
                } while (position - startPosition < 8192);
                return false;
            }
            parsableBytes.skipBytes(3);
            int tagSize = parsableBytes.readSynchSafeInt();
            startPosition += tagSize + 10;
            extractorInput.advancePeekPosition(tagSize);
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        // Null check: init must run before read.
        this.output.getClass();
        extractorInput.getLength();
        ParsableBytes parsableBytes = this.readBuffer;
        boolean consumed = false;
        int read = extractorInput.read(parsableBytes.data, 0, 2048);
        boolean endOfInput = read == -1;
        if (!this.seekMapSent) {
            this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
            this.seekMapSent = true;
        }
        if (!endOfInput) {
            parsableBytes.setPosition(0);
            parsableBytes.setLimit(read);
            if (!this.timestampApplied) {
                this.audioReader.timeUs = this.timeOffsetUs;
                this.timestampApplied = true;
            }
            this.audioReader.consume(parsableBytes);
            consumed = true;
        }
        // Returns -1 only when the input read reports end of stream; any chunk, even an empty one,
        // gives 0.
        return consumed ? 0 : -1;
    }
}
