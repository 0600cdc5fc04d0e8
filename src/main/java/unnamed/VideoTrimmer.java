/*
 * Cuts the source video down to the span from startUs to endUs, both inclusive, and writes it to
 * outputPath through AudioTrackState. Video frames are decoded onto a GL texture and drawn through
 * LutFilterRenderer, with optional crop coordinates and an optional overlay. The drawn frames are
 * then encoded at the given size and bit rate. After the video pass, audio samples in the same
 * span are copied without re-encoding, their times shifted to start at zero. The cancelled flag is
 * checked before work starts and on every loop turn of the video pass. Progress is reported as a
 * fraction between 0 and 1.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class VideoTrimmer {
    public final String sourcePath;
    public final String outputPath;
    public final int width;
    public final int height;
    public final int bitRate;
    public final long startUs;
    public final long endUs;
    public final boolean skipAudio;
    public final String overlayPath;
    /**
     * Eight numbers, x and y for four corners, read by corner index times two in transcodeVideo.
     */
    public final List cropCoords;
    public final Effect effect;
    public final Progress listener;
    /**
     * Volatile so that a change made by another thread is seen by the running loops, which then
     * throw CancellationException.
     */
    public volatile boolean cancelled;
    /**
     * Last percentage reported. It only rises, and because it starts at 0, a 0 percent update is
     * never sent.
     */
    public int progress;

    public VideoTrimmer(String sourcePath, String outputPath, int width, int height, int bitRate, long startUs, long endUs, boolean skipAudio, String overlayPath, ArrayList cropCoords, Effect effect, Progress listener) {
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.startUs = startUs;
        this.endUs = endUs;
        this.skipAudio = skipAudio;
        this.overlayPath = overlayPath;
        this.cropCoords = cropCoords;
        this.effect = effect;
        this.listener = listener;
    }

    /**
     * Returns the first track whose mime type starts with the given prefix, matched
     * case-sensitively, or null if none matches. For example, "video/" matches "video/avc".
     */
    public static Integer findTrack(MediaExtractor extractor, String mime) {
        IntIterator rangeIterator = RangesKt.until(0, extractor.getTrackCount()).iterator();
        while (rangeIterator.hasNext()) {
            Object index = rangeIterator.next();
            String trackMime = extractor.getTrackFormat(((Number) index).intValue()).getString("mime");
            if (trackMime != null && StringsKt.startsWith(trackMime, mime, false)) {
                return (Integer) index;
            }
        }

        return null;
    }

    public final long trim() throws IOException, InterruptedException {
        if (this.cancelled) {
            throw new CancellationException("cancelled");
        } else {
            MediaExtractor videoExt = new MediaExtractor();
            // Output track index in the muxer state for audio. It stays null when audio is skipped
            // or the source has none.
            Integer muxerAudioTrack = null;
            MediaExtractor audioExt = null;
            long frameTime;
            try {
                // Opened inside the try, so an unreadable source still releases both extractors.
                videoExt.setDataSource(this.sourcePath);
                if (!this.skipAudio) {
                    audioExt = new MediaExtractor();
                    audioExt.setDataSource(this.sourcePath);
                }

                Integer videoTrack = findTrack(videoExt, "video/");
                if (videoTrack == null) {
                    throw new IllegalStateException("no video track");
                }
                int videoIndex = videoTrack;
                MediaFormat format = videoExt.getTrackFormat(videoIndex);
                format.getClass();
                Integer audioTrack;
                if (audioExt != null) {
                    audioTrack = findTrack(audioExt, "audio/");
                } else {
                    audioTrack = null;
                }

                // The rotation hint is 0 when cropping, because transcodeVideo then bakes the
                // rotation into the crop texture coordinates. The track count is 2 only when an
                // audio track exists.
                AudioTrackState state = new AudioTrackState(this.outputPath, audioTrack != null ? 2 : 1, (this.cropCoords != null || !format.containsKey("rotation-degrees") ? 0 : format.getInteger("rotation-degrees")));
                try {
                    if (audioTrack != null) {
                        MediaFormat audioFormat = audioExt.getTrackFormat(audioTrack.intValue());
                        audioFormat.getClass();
                        // The audio track is registered before the video pass, which writes its
                        // samples through the same state object.
                        muxerAudioTrack = state.addTrack(audioFormat);
                    }

                    videoExt.selectTrack(videoIndex);
                    // Video is transcoded completely before any audio is copied, so the two passes
                    // run one after the other.
                    frameTime = this.transcodeVideo(videoExt, format, state);
                    if (audioTrack != null && muxerAudioTrack != null) {
                        audioExt.selectTrack(audioTrack);
                        int outputTrack = muxerAudioTrack;
                        long start = this.startUs;
                        // The seek lands on the sync sample at or before startUs. Example: with
                        // start 2000000, a sample at 1980000 is read and skipped, and one at
                        // 2010000 is written with time 10000.
                        audioExt.seekTo(start, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                        ByteBuffer buffer = ByteBuffer.allocate(0x40000);
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        while (true) {
                            int size = audioExt.readSampleData(buffer, 0);
                            long time = audioExt.getSampleTime();
                            // A negative size means the extractor has no more samples.
                            if (size < 0) {
                                break;
                            }

                            // endUs is inclusive: a sample exactly at endUs is still written.
                            if (time > this.endUs) {
                                break;
                            }

                            if (time >= start) {
                                // Every audio sample is flagged as a key frame, and its time is
                                // shifted so the output begins at zero.
                                info.set(0, size, time - start, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                                buffer.getClass();
                                state.writeSampleData(outputTrack, buffer, info);
                            }

                            audioExt.advance();
                        }
                    }
                } finally {
                    // finish runs even when transcoding throws, for example on cancellation or
                    // when no frames fall in the span.
                    state.finish();
                }
            } finally {
                videoExt.release();
                if (audioExt != null) {
                    audioExt.release();
                }
            }

            // Microseconds from startUs to the last video frame rendered.
            return frameTime;
        }
    }

    /**
     * Sets up an EGL window surface on the encoder's input and makes it current, so GL drawing
     * feeds the encoder. The decoder renders into a surface backed by the renderer's frame
     * texture. The loop feeds samples up to endUs into the decoder. It renders only output frames
     * that fall within the span, stamps each one with its time relative to startUs, and drains the
     * encoder. It returns the relative time of the latest rendered frame.
     */
    public final long transcodeVideo(MediaExtractor extractor, MediaFormat format, AudioTrackState muxer) throws IOException, InterruptedException {
        EglCore output = new EglCore(26);
        CodecWrapper encoder = null;
        EGLSurface surface = null;
        LutFilterRenderer renderer = null;
        OverlayRenderer overlay = null;
        DecoderSurface decoderSurface = null;
        MediaCodec decoder = null;
        // The try starts before the setup, so a failing step still releases what came before it.
        try {
            encoder = new CodecWrapper(this.width, this.height, this.bitRate, muxer);
            surface = output.createWindowSurface((Surface) encoder.delegate);
            output.makeCurrent(surface);
            float[] texCoords;
            if (this.cropCoords != null) {
                int rotation = format.containsKey("rotation-degrees") ? format.getInteger("rotation-degrees") : 0;
                // The corners are read in the order 2, 3, 0, 1, so corner 0 of the output takes
                // cropCoords[4] and cropCoords[5].
                int[] cornerOrder = new int[]{2, 3, 0, 1};
                ArrayList coords = new ArrayList();
                for (int corner = 0; corner < 4; ++corner) {
                    int index = cornerOrder[corner] * 2;
                    float x = ((Number) this.cropCoords.get(index)).floatValue();
                    float y = ((Number) this.cropCoords.get(index + 1)).floatValue();
                    // Brings any rotation into the range 0 to 359. For example, -90 gives (-90 +
                    // 360) % 360 = 270.
                    int normalized = (rotation % 360 + 360) % 360;
                    // Map the crop corner into texture space for the track's rotation
                    List point;
                    // Example with x 0.25 and y 0.1: rotation 0 (or any value other than 90, 180
                    // or 270) gives (0.25, 0.9); 90 gives (0.1, 0.25); 180 gives (0.75, 0.1); 270
                    // gives (0.9, 0.75).
                    if (normalized != 90) {
                        if (normalized != 180) {
                            if (normalized != 270) {
                                point = CollectionsKt.listOf(new Float[]{x, 1.0f - y});
                            } else {
                                point = CollectionsKt.listOf(new Float[]{1.0f - y, 1.0f - x});
                            }
                        } else {
                            point = CollectionsKt.listOf(new Float[]{1.0f - x, y});
                        }
                    } else {
                        point = CollectionsKt.listOf(new Float[]{y, x});
                    }

                    CollectionsKt.addAll(coords, (Iterable) point);
                }
                // Eight floats, one x,y pair per corner in the reordered corner order. The array
                // is null when no crop list is given.
                texCoords = CollectionsKt.toFloatArray(coords);
            } else {
                texCoords = null;
            }

            Effect effect = this.effect;
            renderer = new LutFilterRenderer(texCoords, effect, this.width, this.height);
            // The overlay receives the same rotation rule as the muxer hint: 0 when cropping or
            // when the track has no rotation key.
            overlay = this.overlayPath != null ? new OverlayRenderer(this.overlayPath, this.cropCoords != null || !format.containsKey("rotation-degrees") ? 0 : format.getInteger("rotation-degrees")) : null;
            decoderSurface = new DecoderSurface(renderer.frameTexture);

            String mime = format.getString("mime");
            mime.getClass();
            decoder = MediaCodec.createDecoderByType(mime);
            decoder.getClass();
            // Clearing the rotation before configure makes the decoder render frames unrotated.
            // The rotation is instead applied through the crop mapping or the muxer hint.
            format.setInteger("rotation-degrees", 0);
            decoder.configure(format, decoderSurface.surface, null, 0);
            decoder.start();
            // Decoding starts at the sync frame before startUs. Frames before startUs are decoded
            // so that later frames can be built, but they are not rendered.
            extractor.seekTo(this.startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            GLES20.glViewport(0, 0, this.width, this.height);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            float[] transform = new float[16];
            // A value of -1 means no frame has been rendered yet; the end-of-stream check relies
            // on this.
            long lastFrameTimeUs = -1L;
            boolean isInputDone = false;
            while (true) {
                if (this.cancelled) {
                    throw new CancellationException("cancelled");
                }

                if (!isInputDone) {
                    // The 10000 microsecond (10 ms) timeouts keep the loop turning, so the cancel
                    // flag is rechecked often.
                    int inputIndex = decoder.dequeueInputBuffer(10000L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                        inputBuffer.getClass();
                        int size = extractor.readSampleData(inputBuffer, 0);
                        long sampleTime = extractor.getSampleTime();
                        // Input ends at the first sample past endUs, or when the extractor runs
                        // out, by queuing an empty end-of-stream buffer once.
                        if (size >= 0 && sampleTime <= this.endUs) {
                            decoder.queueInputBuffer(inputIndex, 0, size, sampleTime, 0);
                            extractor.advance();
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            isInputDone = true;
                        }
                    }
                }

                int outBufferIndex = decoder.dequeueOutputBuffer(info, 10000L);
                // A negative index, such as "try again later" or a format change, carries no
                // frame, so the loop simply goes round again.
                if (outBufferIndex < 0) {
                    continue;
                }

                long presentationTimeUs = info.presentationTimeUs;
                // Empty buffers and frames outside the span are released without rendering.
                boolean render = info.size > 0 && presentationTimeUs <= this.endUs && this.startUs <= presentationTimeUs;
                decoder.releaseOutputBuffer(outBufferIndex, render);
                if (render) {
                    // The same transform array is filled by updateFrame and then used by draw for
                    // this frame.
                    decoderSurface.updateFrame(transform);
                    renderer.draw(transform);
                    if (overlay != null) {
                        overlay.draw();
                    }

                    // Example: a frame at 2500000 us with start 2000000 gets 500000 us, which is
                    // 500000000 ns on the encoder surface.
                    long relativeTimeNs = (presentationTimeUs - this.startUs) * 1000L;
                    EGLExt.eglPresentationTimeANDROID((EGLDisplay) output.display, surface, relativeTimeNs);
                    EGL14.eglSwapBuffers((EGLDisplay) output.display, surface);
                    // Pulls whatever encoded output is ready so far, without ending the stream.
                    encoder.drainEncoder(false);
                    lastFrameTimeUs = Math.max(lastFrameTimeUs, presentationTimeUs - this.startUs);
                    long span = this.endUs - this.startUs;
                    if (span > 0L) {
                        // Example: start 0, end 10000000 and a frame at 2530000 give 25 percent. A
                        // span of zero or less skips progress and so avoids dividing by zero.
                        int completionPercentage = RangesKt.coerceIn((int) (((presentationTimeUs - this.startUs) * 100L) / span), 0, 100);
                        if (completionPercentage > progress) {
                            progress = completionPercentage;
                            this.listener.onProgress(((double) completionPercentage) / 100.0);
                        }
                    }
                }

                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
                    continue;
                }

                // Reaching end of stream with nothing rendered means no decoded frame fell within
                // startUs to endUs.
                if (lastFrameTimeUs < 0L) {
                    throw new IllegalStateException("no frames between the cuts");
                }

                // The final drain with true ends the encoder's stream before the time is returned.
                encoder.drainEncoder(true);
                return lastFrameTimeUs;
            }
        } finally {
            // Only what the setup reached is released. Errors from stop are ignored so the rest of
            // the cleanup still runs.
            if (decoder != null) {
                try {
                    decoder.stop();
                } catch (Throwable ignored) {
                }

                decoder.release();
            }
            // The decoder is stopped above before the surface it renders into is released here.
            if (decoderSurface != null) {
                decoderSurface.surface.release();
                decoderSurface.surfaceTexture.release();
                decoderSurface.handlerThread.quitSafely();
            }
            // The GL textures and programs are deleted while the EGL context is still current,
            // that is, before the window surface is destroyed and output is released.
            if (renderer != null) {
                GLES20.glDeleteTextures(1, new int[]{renderer.frameTexture}, 0);
                int lutTexture = renderer.lutTexture;
                // A value of 0 is never a valid GL texture name, so it means no LUT texture was
                // created.
                if (lutTexture != 0) {
                    GLES20.glDeleteTextures(1, new int[]{lutTexture}, 0);
                }

                GLES20.glDeleteProgram(renderer.program);
            }
            if (overlay != null) {
                GLES20.glDeleteTextures(1, new int[]{overlay.textureId}, 0);
                GLES20.glDeleteProgram(overlay.program);
            }

            if (surface != null) {
                EGL14.eglDestroySurface((EGLDisplay) output.display, surface);
            }
            if (encoder != null) {
                encoder.release();
            }
            output.release();
        }
    }
}
