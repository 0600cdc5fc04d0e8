package org.webrtc;

/**
 * Java bridge to the native frame-transform entry points.
 *
 * <p>The native pointer of an attach target is obtained via
 * <code>getNativeRtpSender()</code>/<code>getNativeRtpReceiver()</code>.
 * Every other parameter is a raw <code>long</code> passed through unchanged.
 */
public final class CallbackFrameTransformer {
  /**
   * Static entry points only, so the class is never instantiated.
   */
  private CallbackFrameTransformer() {}

  /**
   * The ABI revision reported by the native library.
   */
  public static int abiVersion() {
    return nativeAbiVersion();
  }

  /**
   * Attaches the native frame transformer to <code>sender</code>.
   */
  public static void attachToSender(RtpSender sender,
          long transformHandle, long callbackPtr, long ctxPtr) {
    // A null sender throws before the native call. The handle and pointer values are not checked
    // here.
    nativeAttachToSender(sender.getNativeRtpSender(),
            transformHandle, callbackPtr, ctxPtr);
  }

  /**
   * Attaches the native frame transformer to <code>receiver</code>.
   */
  public static void attachToReceiver(RtpReceiver receiver,
          long transformHandle, long callbackPtr, long ctxPtr) {
    nativeAttachToReceiver(receiver.getNativeRtpReceiver(),
            transformHandle, callbackPtr, ctxPtr);
  }

  /**
   * These calls need the native library loaded. Otherwise they throw UnsatisfiedLinkError.
   */
  private static native int nativeAbiVersion();

  private static native void nativeAttachToSender(
      long nativeSender, long transformHandle, long callbackPtr, long ctxPtr);

  private static native void nativeAttachToReceiver(
      long nativeReceiver, long transformHandle, long callbackPtr, long ctxPtr);
}
