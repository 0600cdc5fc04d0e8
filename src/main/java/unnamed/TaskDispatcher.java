/*
 * Defers one of twelve actions to whatever thread runs it, with an integer kind choosing the
 * action and four untyped slots holding its arguments. The actions are: forwarding a result or
 * error to a method-result wrapper or sink; relaying camera capture outcomes to a holder's
 * callback; registering a camera effect; copying readable content URIs into the cache; and sending
 * WebView client events over a BasicMessageChannel. The constructors fill all the slots once, and
 * run only reads them. The objects in the slots must match the casts for their kind, or run fails
 * with ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * The slot types are not checked at construction time, so the casts in each case of run are the
 * only record of what a kind expects in target, first, second and third.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Values 0 to 10 each select their own case. Any other value goes to the default case, which
     * reads the slots as arguments for an HTTP error event.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 7. The context goes into the third slot, and the two strings are passed
     * unchanged to the MultiTaskRunnable that receives the copied-file list.
     */
    public TaskDispatcher(List uris, Context context, String firstArg, String secondArg) {
        this.kind = 7;
        this.target = uris;
        this.third = context;
        this.first = firstArg;
        this.second = secondArg;
    }

    /**
     * General constructor for every kind. The caller must supply objects whose runtime types match
     * the casts used for that kind in run.
     */
    public TaskDispatcher(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (kind) {
            // The target, the two strings and the untyped third value go unchanged to the static
            // AnyThreadResult.a.
            case 0: {
                AnyThreadResult.a((AnyThreadResult) target, (String) first, (String) second, third);
                return;
            }
            // Same pattern as case 0, but through the static AnyThreadSink.b.
            case 1: {
                AnyThreadSink.b((AnyThreadSink) target, (String) first, (String) second, third);
                return;
            }
            // Relays a completed capture to the holder's callback on the thread that runs this
            // task, not on the thread where the capture finished.
            case 2: {
                CaptureCallbackHolder holder = (CaptureCallbackHolder) target;
                CameraCaptureSession session = (CameraCaptureSession) first;
                CaptureRequest request = (CaptureRequest) second;
                TotalCaptureResult result = (TotalCaptureResult) third;
                holder.callback.onCaptureCompleted(session, request, result);
                return;
            }
            // Failure counterpart of case 2, passing the CaptureFailure in place of a result.
            case 3: {
                CaptureCallbackHolder holder = (CaptureCallbackHolder) target;
                CameraCaptureSession session = (CameraCaptureSession) first;
                CaptureRequest request = (CaptureRequest) second;
                CaptureFailure failure = (CaptureFailure) third;
                holder.callback.onCaptureFailed(session, request, failure);
                return;
            }
            // Reports the error through the wrapper's delegate, whereas case 6 calls error on the
            // target itself.
            case 4: {
                MethodResultWrapper wrapper = (MethodResultWrapper) target;
                String code = (String) first;
                String message = (String) second;
                ((MethodResultWrapper) wrapper.delegate()).error(code, message, third);
                return;
            }
            // Registers the effect so that errors are reported to the listener through the given
            // executor.
            case 5: {
                ((EffectHandler) target).register((CameraEffect) first, (Executor) second, (EffectErrorListener) third);
                return;
            }
            case 6: {
                ((MethodResultWrapper) target).error((String) first, (String) second, third);
                return;
            }
            // Works in two passes: first it keeps only the URIs the context can read, then it
            // copies each of those into the cache.
            case 7: {
                List<Uri> uris = (List<Uri>) target;
                Context context = (Context) third;
                String firstArg = (String) first;
                String secondArg = (String) second;
                List<Uri> accessible = new ArrayList<>();
                // A URI that fails UriAccess.canRead is dropped silently and produces no entry and
                // no error.
                for (Uri uri : uris) {
                    if (UriAccess.canRead(context, uri)) {
                        accessible.add(uri);
                    }
                }
                // Copies each readable URI into the cache and reports its path, name and mime type.
                List<Map> shared = new ArrayList<>();
                // An Exception thrown while handling one URI sets its map to null, so only that
                // URI is skipped and the loop moves on to the rest.
                for (Uri uri : accessible) {
                    Map map;
                    try {
                        ContentResolver resolver = context.getContentResolver();
                        // Asks only for the display-name column and reads it from the first row.
                        // If the cursor is empty, the name stays null.
                        Cursor cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null);
                        String displayName = null;
                        if (cursor != null) {
                            // On failure, closeFinally closes the cursor while keeping the
                            // original error, and the error is rethrown. On success the cursor is
                            // closed just after.
                            try {
                                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                            } catch (Throwable cursorError) {
                                CloseableKt.closeFinally(cursor, cursorError);
                                throw cursorError;
                            }
                            cursor.close();
                        }
                        // The name falls back in order: display name, then the URI's last path
                        // segment, then the literal "file".
                        if (displayName == null) {
                            displayName = uri.getLastPathSegment();
                        }
                        String fileName = "file";
                        if (displayName == null) {
                            displayName = "file";
                        }
                        // Each URI gets its own directory keyed by System.nanoTime(). Two URIs
                        // both named photo.jpg therefore land in separate directories and neither
                        // overwrites the other.
                        File dir = new File(context.getCacheDir(), "shared/" + System.nanoTime());
                        dir.mkdirs();
                        // getName drops any directory part, so a display name of a/b.txt becomes
                        // b.txt. A blank result such as three spaces leaves fileName as "file".
                        String baseName = new File(displayName).getName();
                        if (!StringsKt.isBlank(baseName)) {
                            fileName = baseName;
                        }
                        File outFile = new File(dir, fileName);
                        // A null stream throws IllegalStateException, which the outer catch turns
                        // into a skipped URI.
                        InputStream input = resolver.openInputStream(uri);
                        if (input == null) {
                            throw new IllegalStateException("no stream");
                        }
                        // The nested try blocks close the output before the input. On a failure,
                        // each stream is closed with the error attached and the error is rethrown.
                        try {
                            FileOutputStream output = new FileOutputStream(outFile);
                            try {
                                // Copies the whole stream using an 8192-byte buffer.
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable copyError) {
                                CloseableKt.closeFinally(output, copyError);
                                throw copyError;
                            }
                            output.close();
                        } catch (Throwable streamError) {
                            CloseableKt.closeFinally(input, streamError);
                            throw streamError;
                        }
                        input.close();
                        // The reported name is that of the file actually written, which can differ
                        // from the queried display name after the directory part is stripped or
                        // the "file" fallback is applied.
                        Pair path = new Pair("path", outFile.getAbsolutePath());
                        Pair name = new Pair("name", outFile.getName());
                        // A URI with no known type is reported with an empty mime string instead
                        // of null.
                        String type = resolver.getType(uri);
                        if (type == null) {
                            type = "";
                        }
                        map = MapsKt.mapOf(path, name, new Pair("mime", type));
                    } catch (Exception e) {
                        map = null;
                    }
                    if (map != null) {
                        shared.add(map);
                    }
                }
                // The list is posted to the main-thread handler even when it is empty, for example
                // when no URI was readable or every copy failed.
                MainThread.handler.post(new MultiTaskRunnable(firstArg, shared, secondArg, 27));
                return;
            }
            // Forwards a form resubmission event, including both the don't-resend and resend
            // messages.
            case 8: {
                WebViewClientWrapper wrapper = (WebViewClientWrapper) target;
                WebView webView = (WebView) first;
                Message dontResend = (Message) second;
                Message resend = (Message) third;
                WebViewClientHost host = wrapper.host;
                AnrTraceReader callback = new AnrTraceReader(27);
                CameraLocationHandler handler = host.handler;
                // The event is sent only when the instance manager held by the handler contains
                // this wrapper. Otherwise nothing is sent over the channel.
                if (!((InstanceManager) handler.target).containsInstance(wrapper)) {
                    new FlutterError("missing-instance-error",
                            "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    // A new channel is built for each event from the handler's messenger and
                    // codec. The four arguments are sent as one list, and the reply goes to a
                    // PushHandler wrapping the callback.
                    BinaryMessenger binaryMessenger = (BinaryMessenger) handler.source;
                    MessageCodec codec = handler.delegate();
                    new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission",
                            codec).send(ArraysKt.listOf(wrapper, webView, dontResend, resend), new PushHandler(16, callback));
                }
                return;
            }
            // Forwards an SSL error event with its handler and error, using the same instance
            // check and channel pattern as case 8.
            case 9: {
                WebViewClientWrapper wrapper = (WebViewClientWrapper) target;
                WebView webView = (WebView) first;
                SslErrorHandler errorHandler = (SslErrorHandler) second;
                SslError error = (SslError) third;
                WebViewClientHost host = wrapper.host;
                AnrTraceReader callback = new AnrTraceReader(27);
                CameraLocationHandler handler = host.handler;
                // The same instance-manager check as case 8 controls whether this event is sent.
                if (!((InstanceManager) handler.target).containsInstance(wrapper)) {
                    new FlutterError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger binaryMessenger = (BinaryMessenger) handler.source;
                    MessageCodec codec = handler.delegate();
                    new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError",
                            codec).send(ArraysKt.listOf(wrapper, webView, errorHandler, error), new PushHandler(17, callback));
                }
                return;
            }
            // Forwards a resource request error, sending the request and its WebResourceError.
            case 10: {
                WebViewClientWrapper wrapper = (WebViewClientWrapper) target;
                WebView webView = (WebView) first;
                WebResourceRequest request = (WebResourceRequest) second;
                WebResourceError error = (WebResourceError) third;
                WebViewClientHost host = wrapper.host;
                AnrTraceReader callback = new AnrTraceReader(27);
                CameraLocationHandler handler = host.handler;
                // Sends only for a wrapper known to the instance manager.
                if (!((InstanceManager) handler.target).containsInstance(wrapper)) {
                    new FlutterError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger binaryMessenger = (BinaryMessenger) handler.source;
                    MessageCodec codec = handler.delegate();
                    new BasicMessageChannel(binaryMessenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                            codec).send(ArraysKt.listOf(wrapper, webView, request, error), new PushHandler(13, callback));
                }
                return;
            }
            // Every kind outside 0 to 10 arrives here and forwards an HTTP error event with the
            // request and the response.
            default: {
                WebViewClientWrapper wrapper = (WebViewClientWrapper) target;
                WebView webView = (WebView) first;
                WebResourceRequest request = (WebResourceRequest) second;
                WebResourceResponse response = (WebResourceResponse) third;
                WebViewClientHost host = wrapper.host;
                AnrTraceReader callback = new AnrTraceReader(27);
                CameraLocationHandler handler = host.handler;
                // As in the other WebView cases, the message is sent only for a wrapper the
                // instance manager still contains.
                if (!((InstanceManager) handler.target).containsInstance(wrapper)) {
                    new FlutterError("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    BinaryMessenger binaryMessenger = (BinaryMessenger) handler.source;
                    MessageCodec codec = handler.delegate();
                    new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError",
                            codec).send(ArraysKt.listOf(wrapper, webView, request, response), new PushHandler(6, callback));
                }
                return;
            }
        }
    }
}
