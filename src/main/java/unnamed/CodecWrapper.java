/*
 * Wraps several unrelated roles in one class. The role is fixed by whichever constructor ran
 * (kind), and the six shared fields mean different things in each role: an asynchronous MediaCodec
 * adapter whose callback queues are read under a shared lock, a versioned value holder that
 * notifies observers, an activity window styler, a surface-input AVC encoder drained into
 * AudioTrackState, a software decoder fed from an in-memory sample list, and a coroutine-backed
 * task. Each method casts the fields to the types of one role, so calling it on another kind fails
 * with ClassCastException. release switches on kind to free what that role owns.
 */
package unnamed;

import android.app.Activity;
import android.media.Image;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.Window;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecWrapper implements CodecApi, StateSource {

  /** Selects which role this instance plays; set by each constructor. */
  public final int kind;
  /**
   * MediaCodec for kinds 0, 3 and 4; a plain lock object for kind 1; the Activity for kind 2; the
   * CoroutineScope for kind 5.
   */
  public final Object codec;
  /**
   * CodecCallback for kind 0, AtomicReference holding the current value for kind 1,
   * PlatformChannel for kind 2, AudioTrackState for kind 3, the list of byte[] samples for kind 4,
   * MultiTask for kind 5.
   */
  public final Object payload;
  /**
   * CodecDelegate for kind 0, the key-to-wrapper HashMap for kind 1, PlatformDelegate for kind 2,
   * the encoder input Surface for kind 3, the per-sample timestamps for kind 4, a lock object for
   * kind 5.
   */
  public final Object delegate;
  /**
   * Only non-final field among the six, because kind 2 replaces the stored BarAppearance and kind
   * 5 clears the Job on release; kind 0 keeps an optional DartEntrypointConfig, kinds 3 and 4 a
   * reused BufferInfo, kind 1 the observer set.
   */
  public Object extra;
  /**
   * Kind 0: codec already released; kind 1: a notification loop is running; kind 2: clear the UI
   * flags instead of applying position; kind 3: output format seen and track added; kind 4:
   * end-of-stream queued; kind 5: released.
   */
  public boolean finished;
  /**
   * Kind 0: 0 created, 1 started, 2 released; kind 1: version counter; kind 2: system UI
   * visibility flags; kind 3: muxer track index, -1 until the format arrives; kind 4: index of the
   * next sample to queue.
   */
  public int position;

  public CodecWrapper(CodecConfig codecConfig, ArrayList arrayList) throws IOException {
    this.kind = 4;
    String str = codecConfig.mimeType;
    this.payload = arrayList;
    ArrayList arrayList2 = (ArrayList) codecConfig.samples;
    // Timestamps are multiplied by 1000 because queueInputBuffer reads them as microseconds; for
    // example, a sample timestamp of 33 is queued as 33000.
    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
    Iterator it = arrayList2.iterator();
    while (it.hasNext()) {
      arrayList3.add(Long.valueOf(((SampleEntry) it.next()).timestamp * 1000L));
    }
    this.delegate = arrayList3;
    // Searches the decoders for a software-only one; if none is found, the platform's default
    // decoder for the type is used at 103.
    MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
    codecInfos.getClass();
    // Take the first software-only decoder that supports the type.
    MediaCodecInfo mediaCodecInfo = null;
    search:
    for (MediaCodecInfo info : codecInfos) {
      if (info.isEncoder()) {
        continue;
      }
      String[] supportedTypes = info.getSupportedTypes();
      supportedTypes.getClass();
      for (String type : supportedTypes) {
        if (StringsKt.equals(type, str, true)) {
          boolean softwareOnly;
          // isSoftwareOnly exists only from API 29, so older devices fall back to the two name
          // prefixes of the platform's software codecs.
          if (Build.VERSION.SDK_INT >= 29) {
            softwareOnly = info.isSoftwareOnly();
          } else {
            String name = info.getName();
            name.getClass();
            if (StringsKt.startsWith(name, "OMX.google.", false)) {
              softwareOnly = true;
            } else {
              String name1 = info.getName();
              name1.getClass();
              softwareOnly = StringsKt.startsWith(name1, "c2.android.", false);
            }
          }
          if (softwareOnly) {
            mediaCodecInfo = info;
            break search;
          }
          // A matching decoder that is not software-only stops the scan of its own types, and the
          // search moves on to the next codec.
          break;
        }
      }
    }
    MediaCodec createByCodecName =
        mediaCodecInfo != null ? MediaCodec.createByCodecName(mediaCodecInfo.getName()) : null;
    MediaCodec mediaCodecCreateDecoderByType =
        createByCodecName == null ? MediaCodec.createDecoderByType(str) : createByCodecName;
    mediaCodecCreateDecoderByType.getClass();
    MediaFormat mediaFormat = codecConfig.format;
    // A format given in the config is used as is; otherwise a video format is built from the
    // config's width and height.
    if (mediaFormat == null) {
      mediaFormat = MediaFormat.createVideoFormat(str, codecConfig.width, codecConfig.height);
      mediaFormat.getClass();
    }
    // The flexible YUV output format lets drainOutputImages read each frame through
    // getOutputImage.
    mediaFormat.setInteger(
        "color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
    // No surface is passed, so decoded frames stay in output buffers and are read back as Images.
    mediaCodecCreateDecoderByType.configure(mediaFormat, null, null, 0);
    mediaCodecCreateDecoderByType.start();
    this.codec = mediaCodecCreateDecoderByType;
    this.extra = new MediaCodec.BufferInfo();
  }

  /**
   * Setup for kind 0, run once before any dequeue. The callback and its handler must be installed
   * before configure for MediaCodec to run asynchronously. The checkState on a null handler stops
   * a second call. CodecDelegate starts before the codec so it exists when the first callbacks
   * arrive.
   */
  public static void configureAndStart(
      CodecWrapper codecWrapper, MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int i) {
    CodecCallback codecCallback = (CodecCallback) codecWrapper.payload;
    MediaCodec mediaCodec = (MediaCodec) codecWrapper.codec;
    HandlerThread handlerThread = codecCallback.thread;
    Preconditions.checkState(codecCallback.handler == null);
    handlerThread.start();
    Handler handler = new Handler(handlerThread.getLooper());
    mediaCodec.setCallback(codecCallback, handler);
    codecCallback.handler = handler;
    Trace.beginSection("configureCodec");
    mediaCodec.configure(mediaFormat, surface, mediaCrypto, i);
    Trace.endSection();
    CodecDelegate codecDelegate = (CodecDelegate) codecWrapper.delegate;
    codecDelegate.start();
    Trace.beginSection("startCodec");
    mediaCodec.start();
    Trace.endSection();
    // From API 35 the codec joins the loudness controller when one exists. It is recorded in the
    // codecs set only if there is no controller or addMediaCodec accepted it; the checkState fails
    // if the codec was already recorded.
    if (Build.VERSION.SDK_INT >= 35) {
      DartEntrypointConfig dartEntrypointConfig = (DartEntrypointConfig) codecWrapper.extra;
      if (dartEntrypointConfig != null) {
        LoudnessCodecController loudnessCodecController =
            (LoudnessCodecController) dartEntrypointConfig.controller;
        if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
          Preconditions.checkState(((HashSet) dartEntrypointConfig.codecs).add(mediaCodec));
        }
      }
    }
    // Marks the codec as started, which is what makes release shut down the delegate and callback
    // thread.
    codecWrapper.position = 1;
  }

  /**
   * Appends a label for the track type to the prefix: (2, "track ") gives "track Video", and (7,
   * "x") gives "xUnknown(7)".
   */
  public static String trackTypeName(int i, String str) {
    StringBuilder sb = new StringBuilder(str);
    if (i == 1) {
      sb.append("Audio");
    } else if (i == 2) {
      sb.append("Video");
    } else {
      sb.append("Unknown(");
      sb.append(i);
      sb.append(")");
    }
    return sb.toString();
  }

  @Override
  public final void unsubscribeVendorParameters(ArrayList arrayList) {
    ((MediaCodec) this.codec).unsubscribeFromVendorParameters(arrayList);
  }

  /**
   * Kind 3 drain. With z false it writes the output that is ready and returns on the first 10 ms
   * timeout. With z true it signals end of input and keeps polling through timeouts until the
   * end-of-stream buffer is released.
   */
  public void drainEncoder(boolean z) {
    AudioTrackState audioTrackState = (AudioTrackState) this.payload;
    MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) this.extra;
    MediaCodec mediaCodec = (MediaCodec) this.codec;
    if (z) {
      mediaCodec.signalEndOfInputStream();
    }
    while (true) {
      int iDequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L);
      if (iDequeueOutputBuffer == MediaCodec.INFO_TRY_AGAIN_LATER) {
        if (!z) {
          return;
        }
      } else if (iDequeueOutputBuffer == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        // The first format change adds the muxer track and stores its index in position; the flag
        // later permits sample writes.
        if (this.finished) {
          Log.w("VideoNoteVideoEncoder", "Format changed twice");
        }
        MediaFormat outputFormat = mediaCodec.getOutputFormat();
        outputFormat.getClass();
        this.position = audioTrackState.addTrack(outputFormat);
        this.finished = true;
      } else if (iDequeueOutputBuffer < 0) {
        // Other status codes: keep polling.
      } else {
        ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(iDequeueOutputBuffer);
        if (outputBuffer == null) {
          MethodChannelDispatcher.throwIllegalState(
              "Encoder output buffer " + iDequeueOutputBuffer + " was null");
          return;
        }
        // Codec-config buffers are treated as empty, so they are released but never written as
        // samples.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
          bufferInfo.size = 0;
        }
        if (bufferInfo.size != 0) {
          if (!this.finished) {
            MethodChannelDispatcher.throwIllegalState("Encoder produced data before format");
            return;
          }
          // Limits the buffer to the valid byte range, for example offset 0 and size 4096 gives
          // position 0 and limit 4096.
          outputBuffer.position(bufferInfo.offset);
          outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
          audioTrackState.writeSampleData(this.position, outputBuffer, bufferInfo);
        }
        mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
          return;
        }
      }
    }
  }

  @Override
  public final void queueFrame(int i, FrameData frameData, long j, int i2) {
    ((CodecDelegate) this.delegate).queueFrame(i, frameData, j, i2);
  }

  /**
   * Kind 4 decode loop. It feeds samples in order and returns after handing exactly one decoded
   * Image to the consumer. When the decoder reports end of stream, it flushes and rewinds to
   * sample 0, so the sequence loops.
   */
  public void drainOutputImages(Transformer consumer) {
    MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) this.extra;
    ArrayList arrayList = (ArrayList) this.payload;
    MediaCodec mediaCodec = (MediaCodec) this.codec;
    while (true) {
      // True once every sample and the end-of-stream marker are queued; then output is polled with
      // a 10 ms wait and no more input is fed. Before that, output is polled without waiting so
      // input can be fed between polls.
      boolean z = this.position >= arrayList.size() && this.finished;
      int iDequeueOutputBuffer =
          mediaCodec.dequeueOutputBuffer(bufferInfo, z ? 10000L : 0L);
      if (iDequeueOutputBuffer >= 0) {
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
          mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
          // Flush plus the reset of position and finished lets the next pass queue the samples
          // again from the start.
          mediaCodec.flush();
          this.position = 0;
          this.finished = false;
        } else {
          Image outputImage = mediaCodec.getOutputImage(iDequeueOutputBuffer);
          if (outputImage != null) {
            try {
              consumer.apply(outputImage);
            } finally {
              outputImage.close();
              mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
            }
            return;
          } else {
            mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
          }
        }
      } else if (!z) {
        int iDequeueInputBuffer = mediaCodec.dequeueInputBuffer(10000L);
        if (iDequeueInputBuffer >= 0) {
          // With 3 samples, indices 0, 1 and 2 are queued with their own timestamps; the fourth
          // input buffer receives an empty end-of-stream entry.
          int i = this.position;
          if (i < arrayList.size()) {
            byte[] bArr = (byte[]) arrayList.get(i);
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(iDequeueInputBuffer);
            inputBuffer.getClass();
            inputBuffer.clear();
            inputBuffer.put((byte[]) arrayList.get(this.position));
            mediaCodec
                .queueInputBuffer(
                    iDequeueInputBuffer, 0, bArr.length,
                    ((Number) ((ArrayList) this.delegate).get(this.position)).longValue(), 0);
            this.position++;
          } else {
            mediaCodec.queueInputBuffer(
                iDequeueInputBuffer, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            this.finished = true;
          }
        }
      }
    }
  }

  @Override
  public final void queueInputBuffer(int i, int i2, long j, int i3) {
    ((CodecDelegate) this.delegate).queueInputBuffer(i, i2, j, i3);
  }

  /**
   * Flushes the delegate and the codec, then counts a pending flush under the callback lock and
   * posts a runnable to the callback thread. It runs after any callbacks already queued there.
   * While the count is above zero, pollOutputIndex and dequeueOutput return -1. The codec is
   * restarted last because asynchronous codecs stop taking input after flush until start.
   */
  @Override
  public final void flush() {
    ((CodecDelegate) this.delegate).flush();
    ((MediaCodec) this.codec).flush();
    CodecCallback codecCallback = (CodecCallback) this.payload;
    synchronized (codecCallback.lock) {
      codecCallback.pendingFlushCount++;
      Handler handler = codecCallback.handler;
      handler.post(new SwitchRunnable(2, codecCallback));
    }
    ((MediaCodec) this.codec).start();
  }

  /**
   * Any wrapper already registered for the key is deactivated and replaced while the lock is held.
   * The first update(0) runs outside the lock so a listener cannot block other callers.
   */
  @Override
  public final void addListener(Executor executor, ListenerKey listenerKey) {
    ObserverWrapper successListener;
    synchronized (this.codec) {
      removeListenerInternal(listenerKey);
      successListener = new ObserverWrapper((AtomicReference) this.payload, executor, listenerKey);
      ((HashMap) this.delegate).put(listenerKey, successListener);
      ((CopyOnWriteArraySet) this.extra).add(successListener);
    }
    successListener.update(0);
  }

  @Override
  public final ByteBuffer getInputBuffer(int i) {
    return ((MediaCodec) this.codec).getInputBuffer(i);
  }

  @Override
  public final ByteBuffer getOutputBuffer(int i) {
    return ((MediaCodec) this.codec).getOutputBuffer(i);
  }

  /**
   * Returns the format last taken by dequeueOutput; throws IllegalStateException if none has been
   * reported yet.
   */
  @Override
  public final MediaFormat getOutputFormat() {
    CodecCallback codecCallback = (CodecCallback) this.payload;
    synchronized (codecCallback.lock) {
      MediaFormat mediaFormat = codecCallback.currentFormat;
      if (mediaFormat != null) {
        return mediaFormat;
      }
      throw new IllegalStateException();
    }
  }

  @Override
  public final void releaseOutputBuffer(int i) {
    ((MediaCodec) this.codec).releaseOutputBuffer(i, false);
  }

  /**
   * Callers hold the lock on codec. Clearing active matters because a publishValue round iterates
   * a snapshot of the set and can still reach a wrapper after it leaves the set.
   */
  public final void removeListenerInternal(ListenerKey listenerKey) {
    ObserverWrapper successListener = (ObserverWrapper) ((HashMap) this.delegate).remove(listenerKey);
    if (successListener != null) {
      successListener.active.set(false);
      ((CopyOnWriteArraySet) this.extra).remove(successListener);
    }
  }

  @Override
  public final void detachOutputSurface() {
    ((MediaCodec) this.codec).detachOutputSurface();
  }

  /**
   * Stored under the callback lock so callback-thread readers see a consistent value; always
   * returns true.
   */
  @Override
  public boolean setOutputCallback(CallbackAdapter callback) {
    CodecCallback payloadCallback = (CodecCallback) this.payload;
    synchronized (payloadCallback.lock) {
      payloadCallback.outputCallback = callback;
      return true;
    }
  }

  @Override
  public final void releaseOutputBufferAtTime(int i, long j) {
    ((MediaCodec) this.codec).releaseOutputBuffer(i, j);
  }

  /**
   * Errors from the delegate, then from the callback, are thrown before anything is dequeued. It
   * returns -1 while a flush is pending, after shutdown, or when the index queue is empty;
   * otherwise it pops the head of the circular int queue.
   */
  @Override
  public int pollOutputIndex() {
    ((CodecDelegate) this.delegate).checkPendingError();
    CodecCallback codecCallback = (CodecCallback) this.payload;
    synchronized (codecCallback.lock) {
      codecCallback.checkError();
      if (codecCallback.pendingFlushCount > 0 || codecCallback.shutDown) {
        return -1;
      }
      IntQueue queue = codecCallback.inputIndices;
      int i = queue.head;
      if (i == queue.tail) {
        return -1;
      }
      if (i == queue.tail) {
        throw new ArrayIndexOutOfBoundsException();
      }
      int i2 = ((int[]) queue.elements)[i];
      // The mask wraps the head around the array; with mask 15, head 15 advances to 0.
      queue.head = queue.mask & (i + 1);
      return i2;
    }
  }

  /**
   * Reads the current value of kind 1; a stored ErrorValue turns into a failed future carrying its
   * error.
   */
  @Override
  public final ListenableFuture resultFuture() {
    Object obj = this.payload;
    Object obj2 = ((AtomicReference) obj).get();
    if (obj2 instanceof ErrorValue) {
      return Futures.immediateFailedFuture(((ErrorValue) obj2).error);
    }
    return Futures.immediateFuture(obj2);
  }

  /**
   * Applies each non-null field of the appearance only on the API levels where the matching Window
   * call exists or still has effect. Colors are skipped from API 35, contrast needs 29, the
   * navigation style and color need 26, and the divider color is limited to 28 through 34.
   */
  public void applyWindowStyle(BarAppearance appearance) {
    Window window = ((Activity) this.codec).getWindow();
    window.getDecorView();
    // Picks the bar controller for the running API level: 30 and up, 26 to 29, or older.
    BarController barController = Build.VERSION.SDK_INT >= 30 ? new BarControllerApi30(window) : Build.VERSION.SDK_INT >= 26 ? new BarControllerApi26(window) : new BarControllerLegacy(window);
    if (Build.VERSION.SDK_INT < 30) {
      window.addFlags(Integer.MIN_VALUE);
      window.clearFlags(201326592);
    }
    BarStyle statusStyle = (BarStyle) appearance.statusBarStyle;
    if (statusStyle != null) {
      // DARK passes true and LIGHT passes false to the controller; a null style leaves the bar as
      // it is.
      switch (statusStyle) {
        case DARK:
          barController.setStatusBarStyle(true);
          break;
        case LIGHT:
          barController.setStatusBarStyle(false);
          break;
      }
    }
    Integer num = (Integer) appearance.statusBarColor;
    if (num != null && Build.VERSION.SDK_INT < 35) {
      window.setStatusBarColor(num.intValue());
    }
    Boolean bool = (Boolean) appearance.statusBarContrastEnforced;
    if (bool != null && Build.VERSION.SDK_INT >= 29) {
      window.setStatusBarContrastEnforced(bool.booleanValue());
    }
    if (Build.VERSION.SDK_INT >= 26) {
      BarStyle navigationStyle = (BarStyle) appearance.navigationBarStyle;
      if (navigationStyle != null) {
        switch (navigationStyle) {
          case DARK:
            barController.setNavigationBarStyle(true);
            break;
          case LIGHT:
            barController.setNavigationBarStyle(false);
            break;
        }
      }
      Integer num2 = (Integer) appearance.navigationBarColor;
      if (num2 != null && Build.VERSION.SDK_INT < 35) {
        window.setNavigationBarColor(num2.intValue());
      }
    }
    Integer num3 = (Integer) appearance.navigationBarDividerColor;
    if (num3 != null && Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 35) {
      window.setNavigationBarDividerColor(num3.intValue());
    }
    Boolean bool2 = (Boolean) appearance.navigationBarContrastEnforced;
    if (bool2 != null && Build.VERSION.SDK_INT >= 29) {
      window.setNavigationBarContrastEnforced(bool2.booleanValue());
    }
    // Kept so applyUiVisibility can apply the same appearance again later.
    this.extra = appearance;
  }

  /**
   * Runs the action on the calling thread while holding the callback lock, after any stored codec
   * error has been thrown, so callbacks cannot change the queues during it.
   */
  @Override
  public final void runLocked(PendingAction action) {
    CodecCallback codecCallback = (CodecCallback) this.payload;
    DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 4, action);
    synchronized (codecCallback.lock) {
      codecCallback.checkError();
      dispatchRunnable.run();
    }
  }

  /**
   * Pops the next output entry under the same rules as pollOutputIndex. For a buffer index, it
   * copies the oldest queued BufferInfo into the caller's, since infos are stored in the same
   * order as indices. For -2, the format-changed code, it takes the oldest queued format as
   * current. Other negative codes are returned unchanged.
   */
  @Override
  public final int dequeueOutput(MediaCodec.BufferInfo bufferInfo) {
    ((CodecDelegate) this.delegate).checkPendingError();
    CodecCallback codecCallback = (CodecCallback) this.payload;
    synchronized (codecCallback.lock) {
      codecCallback.checkError();
      if (codecCallback.pendingFlushCount > 0 || codecCallback.shutDown) {
        return -1;
      }
      IntQueue queue = codecCallback.outputIndices;
      int i = queue.head;
      if (i == queue.tail) {
        return -1;
      }
      if (i == queue.tail) {
        throw new ArrayIndexOutOfBoundsException();
      }
      int i2 = ((int[]) queue.elements)[i];
      queue.head = queue.mask & (i + 1);
      if (i2 >= 0) {
        codecCallback.currentFormat.getClass();
        MediaCodec.BufferInfo bufferInfo2 =
            (MediaCodec.BufferInfo) codecCallback.bufferInfos.remove();
        bufferInfo.set(
            bufferInfo2.offset, bufferInfo2.size, bufferInfo2.presentationTimeUs, bufferInfo2.flags);
      } else if (i2 == -2) {
        codecCallback.currentFormat = (MediaFormat) codecCallback.formats.remove();
      }
      return i2;
    }
  }

  /**
   * Equal values are dropped. Otherwise the version increases, and only the caller that finds no
   * loop running notifies; later callers just bump the version. For example, A is published as
   * version 1 and notification starts; B arrives as version 2 and returns; the first loop sees 2
   * differs from 1, notifies again with 2, and exits once the version stays put.
   */
  public final void publishValue(Object obj) {
    Iterator it;
    int i;
    synchronized (this.codec) {
      if (Objects.equals(((AtomicReference) this.payload).getAndSet(obj), obj)) {
        return;
      }
      i = this.position + 1;
      this.position = i;
      if (this.finished) {
        return;
      }
      this.finished = true;
      it = ((CopyOnWriteArraySet) this.extra).iterator();
    }
    // Keep notifying until no newer value arrived during the last round.
    while (true) {
      while (it.hasNext()) {
        ((ObserverWrapper) it.next()).update(i);
      }
      synchronized (this.codec) {
        if (this.position == i) {
          this.finished = false;
          return;
        }
        it = ((CopyOnWriteArraySet) this.extra).iterator();
        i = this.position;
      }
    }
  }

  /**
   * Tears down per kind. Kind 0 stops the delegate and callback thread only if the codec was
   * started, then always releases the codec once, even if that shutdown throws. The finished flag
   * makes a second call release nothing.
   */
  @Override
  public final void release() {
    switch (this.kind) {
      case 0:
        try {
          if (this.position == 1) {
            ((CodecDelegate) this.delegate).shutdown();
            CodecCallback codecCallback = (CodecCallback) this.payload;
            synchronized (codecCallback.lock) {
              codecCallback.shutDown = true;
              codecCallback.thread.quit();
              codecCallback.clearQueues();
            }
          }
          this.position = 2;
        } finally {
          if (!this.finished) {
            try {
              int i4 = Build.VERSION.SDK_INT;
              // Calls stop before release only on API 30 through 32.
              if (i4 >= 30 && i4 < 33) {
                ((MediaCodec) this.codec).stop();
              }
            } finally {
              if (Build.VERSION.SDK_INT >= 35) {
                // Removes the codec from the loudness set before releasing it, mirroring
                // configureAndStart.
                DartEntrypointConfig dartEntrypointConfig =
                    (DartEntrypointConfig) this.extra;
                if (dartEntrypointConfig != null) {
                  dartEntrypointConfig.removeCodec((MediaCodec) this.codec);
                }
              }
              ((MediaCodec) this.codec).release();
              this.finished = true;
            }
          }
        }
        return;
      case 3:
        {
          MediaCodec mediaCodec = (MediaCodec) this.codec;
          mediaCodec.stop();
          mediaCodec.release();
          ((Surface) this.delegate).release();
          return;
        }
      case 4:
        {
          MediaCodec mediaCodec = (MediaCodec) this.codec;
          mediaCodec.stop();
          mediaCodec.release();
          return;
        }
      default:
        {
          // Coroutine kind: the flag, checked under the delegate lock, makes repeat calls no-ops.
          // It cancels the Job the constructor launched, then launches a final ScopeBlock in the
          // same scope.
          synchronized (this.delegate) {
            if (this.finished) {
              return;
            }
            this.finished = true;
            Job job = (Job) this.extra;
            if (job != null) {
              job.cancel(null);
            }
            this.extra = null;
          }
          BuildersKt.launch((CoroutineScope) this.codec, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeBlock(this, null, 6));
          return;
        }
    }
  }

  @Override
  public final void setVideoScalingMode(int i) {
    ((MediaCodec) this.codec).setVideoScalingMode(i);
  }

  @Override
  public final void setParameters(Bundle bundle) {
    ((CodecDelegate) this.delegate).setParameters(bundle);
  }

  @Override
  public final void removeListener(ListenerKey listenerKey) {
    synchronized (this.codec) {
      removeListenerInternal(listenerKey);
    }
  }

  /**
   * With finished set it clears all visibility flags and lets content draw behind the system bars;
   * otherwise it applies the flags in position. It then reapplies the last stored appearance, if
   * any.
   */
  public void applyUiVisibility() {
    Object obj = this.codec;
    if (this.finished) {
      ((Activity) obj).getWindow().getDecorView().setSystemUiVisibility(0);
      WindowInsetsUtil.setFitsSystemWindows(((Activity) obj).getWindow(), false);
    } else {
      ((Activity) obj).getWindow().getDecorView().setSystemUiVisibility(this.position);
    }
    BarAppearance appearance = (BarAppearance) this.extra;
    if (appearance != null) {
      applyWindowStyle(appearance);
    }
  }

  @Override
  public final void setOutputSurface(Surface surface) {
    ((MediaCodec) this.codec).setOutputSurface(surface);
  }

  @Override
  public final void subscribeVendorParameters(ArrayList arrayList) {
    ((MediaCodec) this.codec).subscribeToVendorParameters(arrayList);
  }

  /**
   * Wraps the listener in a RenderCallbackBridge around this wrapper and delivers frame-rendered
   * events on the given handler.
   */
  @Override
  public final void setFrameRenderedListener(RenderListener listener, Handler handler) {
    ((MediaCodec) this.codec)
        .setOnFrameRenderedListener(new RenderCallbackBridge(this, listener, 0), handler);
  }

  /**
   * Kind 5: launches the task right away and stores its Job in extra so release can cancel it; the
   * launch runs under the same lock release uses.
   */
  public CodecWrapper(CoroutineScope scope, MultiTask multiTask) {
    this.kind = 5;
    scope.getClass();
    this.codec = scope;
    this.payload = multiTask;
    this.delegate = new Object();
    synchronized (this.delegate) {
      this.extra =
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeTask(this, null, 16));
    }
  }

  /**
   * Kind 1: holds the initial value at version 0, with no listeners and no notification running.
   */
  public CodecWrapper(Object obj) {
    this.kind = 1;
    this.codec = new Object();
    this.position = 0;
    this.finished = false;
    this.delegate = new HashMap();
    this.extra = new CopyOnWriteArraySet();
    this.payload = new AtomicReference(obj);
  }

  /**
   * Kind 3: AVC encoder with width i, height i2 and bitrate i3, at 24 fps with a key frame every
   * second. Frames are drawn into the input Surface kept in delegate. createInputSurface is called
   * between configure and start, the only point where MediaCodec allows it.
   */
  public CodecWrapper(int i, int i2, int i3, AudioTrackState audioTrackState) throws IOException {
    this.kind = 3;
    this.payload = audioTrackState;
    this.extra = new MediaCodec.BufferInfo();
    this.position = -1;
    MediaFormat mediaFormatCreateVideoFormat = MediaFormat.createVideoFormat("video/avc", i, i2);
    mediaFormatCreateVideoFormat.getClass();
    mediaFormatCreateVideoFormat.setInteger(
        "color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    mediaFormatCreateVideoFormat.setInteger("bitrate", i3);
    mediaFormatCreateVideoFormat.setInteger("frame-rate", 24);
    mediaFormatCreateVideoFormat.setInteger("i-frame-interval", 1);
    MediaCodec mediaCodecCreateEncoderByType = MediaCodec.createEncoderByType("video/avc");
    mediaCodecCreateEncoderByType.getClass();
    this.codec = mediaCodecCreateEncoderByType;
    try {
      ((MediaCodec) this.codec)
          .configure(mediaFormatCreateVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
      Surface surfaceCreateInputSurface = ((MediaCodec) this.codec).createInputSurface();
      surfaceCreateInputSurface.getClass();
      this.delegate = surfaceCreateInputSurface;
      ((MediaCodec) this.codec).start();
    } catch (RuntimeException e) {
      // No caller gets a half-built encoder to release, so its codec is released here.
      ((MediaCodec) this.codec).release();
      throw e;
    }
  }

  /**
   * Kind 2: registers an adapter around this wrapper as the channel's callback and starts with
   * 1280 as the stored visibility flags.
   */
  public CodecWrapper(HostActivity activity, PlatformChannel effect, PlatformDelegate platformDelegate) {
    this.kind = 2;
    this.finished = false;
    PlatformMessageAdapter callbackAdapter = new PlatformMessageAdapter(13, this);
    this.codec = activity;
    this.payload = effect;
    effect.callback = callbackAdapter;
    this.delegate = platformDelegate;
    this.position = 1280;
  }

  /**
   * Kind 0: wraps an unconfigured codec; configureAndStart must run before it is used, and
   * position stays 0 until then.
   */
  public CodecWrapper(
      MediaCodec mediaCodec,
      HandlerThread handlerThread,
      CodecDelegate codecDelegate,
      DartEntrypointConfig dartEntrypointConfig) {
    this.kind = 0;
    this.codec = mediaCodec;
    this.payload = new CodecCallback(handlerThread);
    this.delegate = codecDelegate;
    this.extra = dartEntrypointConfig;
    this.position = 0;
  }
}
