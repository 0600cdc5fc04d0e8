/*
 * Static helpers that build media with MediaCodec and hand the encoded samples to an
 * AudioTrackState through addTrack and writeSampleData. encodeAudioClip decodes the first audio
 * track of a file, trims it to a time window, scales its volume and re-encodes it as AAC.
 * encodeImageToVideo turns one still image into a 720x1280 AVC clip of a given length by feeding
 * the same YUV frame again and again, and copyPlaneData writes those planes into codec input
 * images. createStoryVideoTrack runs the audio encoding on the calling thread while an
 * AudioExtractTask on another thread uses the same AudioTrackState, then joins that thread and
 * finishes the AudioTrackState.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class MediaEncoder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copies a tightly packed Width x Height byte plane into a codec image plane whose rows start
     * rowStride bytes apart and whose samples sit pixelStride bytes apart; indices count from the
     * start of the buffer.
     */
    public static void copyPlaneData(byte[] source, int Width, int Height, Image.Plane plane) {
        var buffer = plane.getBuffer();
        var rowStride = plane.getRowStride();
        var pixelStride = plane.getPixelStride();
        var bytesToCopy = Width; // hoist invariant
        for (var row = 0; row < Height; ++row) {
            var rowStartPos = (row) * rowStride; // pre-calculate start position for modes

            // Packed samples allow one bulk put per row; e.g. row 2 with rowStride 768 writes 720
            // bytes from source offset 1440, starting at position 1536.
            if (pixelStride == 1) {
                ((Buffer) buffer).position(rowStartPos);
                buffer.put(source, row * Width, bytesToCopy);
            } else {
                // Interleaved planes get one absolute put per byte; e.g. with pixelStride 2,
                // column 5 lands at rowStartPos + 10, and the bytes between are not written.
                for (int col = 0, sourceIndex = row * Width; col < Width; ++col) {
                    int bufferIndex = rowStartPos + col * pixelStride;
                    buffer.put(bufferIndex, source[sourceIndex++]);
                }
            }
        }
    }

    /**
     * Reads from audioPath, keeps the samples that fall within startUs to endUs, and writes them
     * as AAC through trackProcessor.
     */
    public static void encodeAudioClip(String audioPath, long startUs, long endUs, float volume, AudioTrackState trackProcessor) throws IOException {
        var extractor = new MediaExtractor();
        try {
            extractor.setDataSource(audioPath);
        } catch (IOException e) {
            // Released here because the try/finally below has not been entered yet.
            extractor.release();
            throw e;
        }

        int i = 0;
        MediaFormat inputFormat = null;
        // Only the first track whose MIME type starts with audio/ is selected.
        for (var trackIdx = extractor.getTrackCount(); i < trackIdx; i++) {
            var thisTrackFormat = extractor.getTrackFormat(i);
            var mime = thisTrackFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && StringsKt.startsWith(mime, "audio/", false)) {
                extractor.selectTrack(i);
                inputFormat = thisTrackFormat;
                break;
            }
        }

        if (inputFormat == null) {
            extractor.release();
            MethodChannelDispatcher.throwIllegalState("no sound");
            return;
        }
        // Seeks to the sync sample at or before startUs, so decoding may start early; the trimming
        // below drops that lead-in.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

        var inputMime = inputFormat.getString(MediaFormat.KEY_MIME);
        inputMime.getClass();
        var decoder = (MediaCodec) null;

        // These are container values, replaced if the decoder reports a different output format.
        var sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        var channels = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

        var inputInfo = new MediaCodec.BufferInfo();
        var decoderInputInfo = new MediaCodec.BufferInfo();

        // A FIFO of trimmed, volume-scaled PCM chunks waiting for encoder input buffers; a chunk
        // too large for one buffer is split and its tail pushed back to the front.
        var pcmDeque = new ArrayDeque();
        var encoder = (MediaCodec) null;
        var encoderEos = false;
        var inputEos = false;
        var decoderEos = false;
        // Counts the PCM frames already queued to the encoder; encoder timestamps are derived from
        // this count, not from the source timestamps.
        var presentationTimeUs = 0L;
        var encoderTrackIndex = -1;

        try {
            // Created inside the try, so a type with no decoder or a failed configure still
            // releases the extractor.
            decoder = MediaCodec.createDecoderByType(inputMime);
            decoder.configure(inputFormat, null, null, 0);
            decoder.start();
            // Runs until the encoder signals end of stream
            while (true) {
                if (!inputEos) {
                    int index;
                    if ((index = decoder.dequeueInputBuffer(10_000L)) >= 0) {
                        var inputBuffer = decoder.getInputBuffer(index);
                        inputBuffer.getClass();
                        int size;
                        // Input ends at the end of the source or at the first sample stamped after
                        // endUs, and that sample is not queued.
                        if ((size = extractor.readSampleData(inputBuffer, 0)) < 0 || extractor.getSampleTime() > endUs) {
                            decoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputEos = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }

                if (!decoderEos) {
                    var outputIndex = decoder.dequeueOutputBuffer(decoderInputInfo, 10_000L);
                    if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // Later trimming and the encoder format use these updated values.
                        sampleRate = decoder.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        channels = decoder.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    } else if (outputIndex >= 0) {
                        if (decoderInputInfo.size > 0) {
                            var outputBuffer = decoder.getOutputBuffer(outputIndex);
                            outputBuffer.getClass();
                            var outputShortBuffer = outputBuffer.order(ByteOrder.nativeOrder()).asShortBuffer();
                            // Decoder output is read as 16-bit PCM in native byte order, so size /
                            // 2 shorts.
                            var pcmShorts = new short[decoderInputInfo.size / 2];
                            outputShortBuffer.get(pcmShorts);

                            var microPerSample = 1_000_000.0 / sampleRate;
                            // totalSamples counts frames; e.g. 4096 shorts in stereo give 2048
                            // frames.
                            var totalSamples = pcmShorts.length / channels;

                            // Trim the decoded chunk to the [startUs, endUs] window
                            var startSampleIdx = 0;
                            if (decoderInputInfo.presentationTimeUs < startUs) {
                                // e.g. 44100 Hz gives about 22.68 µs per frame, so a chunk at
                                // 990_000 with startUs 1_000_000 skips round(10_000 / 22.68) = 441
                                // frames.
                                startSampleIdx =  RangesKt.coerceIn(MathKt.roundToInt((startUs - decoderInputInfo.presentationTimeUs) / microPerSample), 0, totalSamples);
                            }

                            var chunkEnd = decoderInputInfo.presentationTimeUs + (long) (totalSamples * microPerSample);
                            var endSampleIdx = totalSamples;
                            if (chunkEnd > endUs) {
                                // Frames past endUs are cut from the tail, never below
                                // startSampleIdx, so a chunk wholly outside the window yields no
                                // frames.
                                endSampleIdx  = RangesKt.coerceIn(totalSamples - MathKt.roundToInt((chunkEnd - endUs) / microPerSample), startSampleIdx, totalSamples);
                            }

                            if (endSampleIdx > startSampleIdx) {
                                var validShorts = (endSampleIdx - startSampleIdx) * channels;
                                var finalShorts = new short[validShorts];
                                for (var k = 0; k < validShorts; ++k) {
                                    // Volume is applied per sample and saturated to the 16-bit
                                    // range; e.g. 20000 at volume 2.0 becomes 32767 instead of
                                    // wrapping.
                                    var amplifiedSample = pcmShorts[startSampleIdx * channels + k] * volume;
                                    if (amplifiedSample < Short.MIN_VALUE) {
                                        amplifiedSample = Short.MIN_VALUE;
                                    } else if (amplifiedSample > Short.MAX_VALUE) {
                                        amplifiedSample = Short.MAX_VALUE;
                                    }
                                    finalShorts[k] = (short) (int) amplifiedSample;
                                }
                                pcmDeque.addLast(finalShorts);
                            }
                        }

                        // The buffer is returned to the decoder, even when it was empty, after its
                        // data has been copied out.
                        decoder.releaseOutputBuffer(outputIndex, false);
                        if ((decoderInputInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            decoderEos = true;
                        }
                    }
                }

                // The encoder is created once, after the first PCM chunk or the decoder's end, so
                // it gets the sample rate and channel count as last reported: AAC-LC at 128_000
                // bit/s.
                if (encoder == null && (!pcmDeque.isEmpty() || decoderEos)) {
                    var encodeFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channels);
                    encodeFormat.getClass();
                    encodeFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                    encodeFormat.setInteger(MediaFormat.KEY_BIT_RATE, 128_000);
                    encodeFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 65_536);

                    var newEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
                    newEncoder.configure(encodeFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    newEncoder.start();
                    encoder = newEncoder;
                }

                if (encoder != null) {
                    int encInputIdx;
                    if (!encoderEos && (!pcmDeque.isEmpty() || decoderEos)) {
                        if ((encInputIdx = encoder.dequeueInputBuffer(10_000L)) >= 0) {
                            // End of stream reaches the encoder only when the deque is empty and
                            // the decoder has ended, so all PCM is queued first.
                            if (pcmDeque.isEmpty()) {
                                encoder.queueInputBuffer(encInputIdx, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                encoderEos = true;
                            } else {
                                var encoderInputBuffer = encoder.getInputBuffer(encInputIdx);
                                encoderInputBuffer.getClass();
                                var maxShortsIn = encoderInputBuffer.capacity() / 2;

                                // Rounded down to whole frames so a split never separates a
                                // frame's channels; e.g. a 65536-byte buffer gives 32768 shorts,
                                // or 32766 with three channels.
                                maxShortsIn = maxShortsIn / channels * channels;

                                var queuedShorts = (short[]) pcmDeque.removeFirst();
                                short[] processingShorts;
                                if (queuedShorts.length > maxShortsIn) {
                                    var leftoverShorts = Arrays.copyOfRange(queuedShorts, maxShortsIn, queuedShorts.length);
                                    leftoverShorts.getClass();
                                    pcmDeque.addFirst(leftoverShorts);
                                    processingShorts = Arrays.copyOfRange(queuedShorts, 0, maxShortsIn);
                                    processingShorts.getClass();
                                } else {
                                    processingShorts = queuedShorts;
                                }

                                ((Buffer) encoderInputBuffer).clear();
                                encoderInputBuffer.order(ByteOrder.nativeOrder()).asShortBuffer().put(processingShorts);

                                // e.g. at 44100 Hz, after 1024 queued frames the next buffer is
                                // stamped 1_024_000_000 / 44100 = 23219 µs.
                                long samplePtsUs = (presentationTimeUs * 1_000_000L) / sampleRate;
                                presentationTimeUs += processingShorts.length / channels;

                                encoder.queueInputBuffer(encInputIdx, 0, processingShorts.length * 2, samplePtsUs, 0);
                            }
                        }
                    }

                    int encOutputIdx;
                    if ((encOutputIdx = encoder.dequeueOutputBuffer(inputInfo, 10_000L)) == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        var encOutputFormat = encoder.getOutputFormat();
                        encOutputFormat.getClass();
                        // The track is added with the encoder's actual output format; output that
                        // arrives before this has no track index and is not written.
                        encoderTrackIndex = trackProcessor.addTrack(encOutputFormat);
                    } else if (encOutputIdx >= 0) {
                        if ((inputInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            // Codec config data is not written as a sample; zeroing the size skips
                            // the write below while the buffer is still released.
                            inputInfo.size = 0;
                        }

                        if (inputInfo.size > 0 && encoderTrackIndex >= 0) {
                            var encOutputBuffer = encoder.getOutputBuffer(encOutputIdx);
                            encOutputBuffer.getClass();
                            trackProcessor.writeSampleData(encoderTrackIndex, encOutputBuffer, inputInfo);
                        }

                        encoder.releaseOutputBuffer(encOutputIdx, false);
                        if ((inputInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            // The only exit from the loop: the encoder has emitted its
                            // end-of-stream buffer.
                            break;
                        }
                    }
                }
            }
        } finally {
            // Each codec that was created is stopped and then released, and the extractor is
            // released in every case.
            if (decoder != null) decoder.stop();
            if (decoder != null) decoder.release();
            if (encoder != null) encoder.stop();
            if (encoder != null) encoder.release();
            extractor.release();
        }

    }

    /**
     * Encodes the image at imagePath as AVC video lasting about durationUs at 30 fps and writes it
     * through state.
     */
    public static void encodeImageToVideo(String imagePath, long durationUs, AudioTrackState state) throws IOException {
        final var bitmapFactory = BitmapFactory.decodeFile(imagePath);
        if (bitmapFactory == null) {
            MethodChannelDispatcher.throwIllegalState("no picture");
            return;
        }

        var exif = new ExifInterface(imagePath);
        var rotationDegree = 0.0f;
        var orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations are handled; any other orientation value leaves the image
        // unrotated.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: {
                rotationDegree = 90.0f;
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_180: {
                rotationDegree = 180.0f;
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_270: {
                rotationDegree = 270.0f;
            }
        }

        var bm = bitmapFactory;
        if (rotationDegree != 0.0f) {
            var imgWidth = bitmapFactory.getWidth();
            var imgHeight = bitmapFactory.getHeight();
            var matrix = new Matrix();
            matrix.postRotate(rotationDegree);
            // The rotated copy has width and height swapped for 90 and 270 degrees.
            bm = Bitmap.createBitmap(bitmapFactory, 0, 0, imgWidth, imgHeight, matrix, true);
            bm.getClass();
        }

        // Scale to cover a 720x1280 frame, centred
        var bm2 = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        bm2.getClass();
        // The larger ratio makes the image cover the frame, and a negative offset crops the
        // overflow evenly; e.g. a 1000x1000 image scales by 1.28 to 1280x1280 and shifts left by
        // 280.
        var scaleFactor = Math.max(720.0f / (float) bm.getWidth(), 1280.0f / (float) bm.getHeight());
        var canvas = new Canvas(bm2);
        var transformMatrix = new Matrix();
        transformMatrix.postScale(scaleFactor, scaleFactor);
        var smallDimension = (720.0f - (float) bm.getWidth() * scaleFactor) / 2.0f;
        var largeDimension = (1280.0f - (float) bm.getHeight() * scaleFactor) / 2.0f;
        transformMatrix.postTranslate(smallDimension, largeDimension);
        canvas.drawBitmap(bm, transformMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        // Without rotation, bm is the decoded bitmap itself, so it is recycled only once, below.
        if (!bm.equals(bitmapFactory)) {
            bm.recycle();
        }
        bitmapFactory.recycle();
        var bitmapWidth = 720;
        var bitmapHeight = 1280;
        var pixelsArray = new int[bitmapWidth * bitmapHeight];
        bm2.getPixels(pixelsArray, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        bm2.recycle();
        var yBytes = new byte[bitmapWidth * bitmapHeight];
        // Each chroma plane is a quarter of the luma size: 360x640 = 230400 bytes.
        var uBytes = new byte[yBytes.length / 4];
        var vBytes = new byte[yBytes.length / 4];

        // RGB to planar YUV 4:2:0, chroma taken from even rows and columns
        for (var h = 0; h < bitmapHeight; ++h) {
            for (var w = 0; w < bitmapWidth; ++w) {
                var offset = h * bitmapWidth + w;
                var color = pixelsArray[offset];
                var r = color >> 16 & 255;
                var g = color >> 8 & 255;
                var b = color & 255;
                // Fixed-point BT.601 limited-range formulas; e.g. white (255,255,255) gives Y =
                // (56228 >> 8) + 16 = 235 and U = V = 128.
                var y = (66 * r + 129 * g + 25 * b + 128 >> 8) + 16;
                yBytes[offset] = (byte) y;
                if (h % 2 == 0 && w % 2 == 0) {
                    // Indexes the half-width chroma plane; e.g. pixel h 4, w 6 maps to 2 * 360 + 3
                    // = 723.
                    var chromaIndex = h / 2 * (bitmapWidth / 2) + w / 2;
                    uBytes[chromaIndex] = (byte) ((r * -38 - g * 74 + 112 * b + 128 >> 8) + 128);
                    vBytes[chromaIndex] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                }
            }
        }

        var encFormat = MediaFormat.createVideoFormat("video/avc", bitmapWidth, bitmapHeight);
        encFormat.getClass();
        // Flexible YUV 4:2:0 lets the codec choose the plane layout, which copyPlaneData follows
        // through each plane's strides.
        encFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        encFormat.setInteger(MediaFormat.KEY_BIT_RATE, 2_500_000);
        encFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        encFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        var encoder = MediaCodec.createEncoderByType("video/avc");
        encoder.configure(encFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();

        // Frame count at 30 fps, at least one; e.g. 2_500_000 µs gives 75 frames.
        var render = durationUs * 30L / 1_000_000L;
        if (render < 1) {
            render = 1;
        }

        var info = new MediaCodec.BufferInfo();
        long frame = 0;
        int trackIndex = -1;
        var inputEos = false;

        try {
            while (true) {
                if (!inputEos) {
                    var inputInd = encoder.dequeueInputBuffer(10_000L);
                    if (inputInd >= 0) {
                        // After the last frame, an empty end-of-stream buffer is queued.
                        if (frame >= render) {
                            encoder.queueInputBuffer(inputInd, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputEos = true;
                        } else {
                            var image = encoder.getInputImage(inputInd);
                            image.getClass();
                            var yPlane = image.getPlanes()[0];
                            yPlane.getClass();
                            // The same converted frame is copied into every input image.
                            MediaEncoder.copyPlaneData(yBytes, 720, 1280, yPlane);
                            var uPlane = image.getPlanes()[1];
                            uPlane.getClass();
                            MediaEncoder.copyPlaneData(uBytes, 360, 640, uPlane);
                            var vPlane = image.getPlanes()[2];
                            vPlane.getClass();
                            MediaEncoder.copyPlaneData(vBytes, 360, 640, vPlane);
                            // 1_382_400 is 720 * 1280 * 3 / 2, one full 4:2:0 frame; timestamps
                            // step by 1_000_000 / 30, so frame 1 is stamped 33333 µs.
                            encoder.queueInputBuffer(inputInd, 0, 1_382_400, frame * 1_000_000L / 30L, 0);
                            ++frame;
                        }
                    }
                }

                var idx = encoder.dequeueOutputBuffer(info, 10_000L);
                if (idx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    var outputFormat = encoder.getOutputFormat();
                    outputFormat.getClass();
                    trackIndex = state.addTrack(outputFormat);
                } else if (idx >= 0) {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        info.size = 0;
                    }
                    if (info.size > 0 && trackIndex >= 0) {
                        var outputBuffer = encoder.getOutputBuffer(idx);
                        outputBuffer.getClass();
                        state.writeSampleData(trackIndex, outputBuffer, info);
                    }
                    encoder.releaseOutputBuffer(idx, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // The loop ends only on the encoder's end-of-stream output.
                        break;
                    }
                }
            }
        } finally {
            // The encoder is stopped and released however the loop exits; the bitmaps were already
            // recycled before encoding.
            encoder.stop();
            encoder.release();
        }
    }

    /**
     * Both threads write through the same AudioTrackState, and failures are collected in one
     * shared holder.
     */
    public static void createStoryVideoTrack(String videoPath, String audioPath, long startTime, long endTime, float volume, String outputFile) {
        try {
            var trackProcessor = new AudioTrackState(outputFile, 2, 0);
            final var failure = new Ref.ObjectRef();
            final var thread = ThreadUtil.start("StoryVideoTrack", new AudioExtractTask(videoPath, endTime, startTime, trackProcessor, failure));

            try {
                MediaEncoder.encodeAudioClip(audioPath, startTime, endTime, volume, trackProcessor);
            } catch (Exception e) {
                // On failure here, the error is recorded and the processor is finished at once;
                // the thread is still joined, and finish runs again below.
                failure.element = e;
                trackProcessor.finish();
            }

            // Waits for the other task to end before the processor is finished.
            thread.join();
            trackProcessor.finish();
            var error = (Exception) failure.element;
            // Whatever failure sits in the holder after the join is rethrown, including one stored
            // through the holder passed to the task.
            if (error != null) throw error;
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass; callers write throw sneakyThrow(...) only to
        // satisfy the compiler.
        throw (T) thrown;
    }
}
