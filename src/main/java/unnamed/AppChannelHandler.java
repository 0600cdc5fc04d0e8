/*
 * Handles method calls for two channels, with kind choosing which: kind 0 accepts only setSecure,
 * and any other kind accepts only pin. Other method names get notImplemented. Every path answers
 * the result exactly once.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import com.mitedex.client.AppActivity;

/**
 * The activity's own channels. kind 0, secure_window: "setSecure" {secure: bool} sets or clears
 * the window's FLAG_SECURE (no screenshots or screen recording) and answers null. kind 1,
 * home_shortcuts: "pin" {id, label, link, icon: image bytes, optional} asks the launcher to pin a
 * shortcut that opens the app with link (it arrives as a VIEW link, as linkReceived), and answers
 * whether the launcher took the request (false where pinning is not supported).
 */
public final class AppChannelHandler implements MethodCallHandler {
    public final AppActivity activity;
    public final int kind;

    public AppChannelHandler(AppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (kind) {
            case 0: {
                if (!call.method.equals("setSecure")) {
                    result.notImplemented();
                    return;
                }
                // Boolean.TRUE.equals treats a missing or non-boolean secure argument as false, so
                // the flag is cleared.
                boolean secure = Boolean.TRUE.equals(call.argument("secure"));
                // Window flags are changed on the UI thread, and the answer is sent from there
                // after the change, so Dart hears back only once the flag is in effect.
                activity.runOnUiThread(() -> {
                    if (secure) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    result.success(null);
                });
                return;
            }
            default: {
                if (!call.method.equals("pin")) {
                    result.notImplemented();
                    return;
                }
                String id = call.argument("id");
                String label = call.argument("label");
                String link = call.argument("link");
                byte[] iconBytes = call.argument("icon");
                // An empty label is rejected here because ShortcutInfo.Builder refuses an empty
                // short label.
                if (id == null || label == null || label.isEmpty() || link == null) {
                    result.error("bad_args", "id, label and link are required", null);
                    return;
                }
                // ShortcutManager pinning arrives with API 26 (O), so older devices answer false
                // rather than an error.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    result.success(false);
                    return;
                }
                ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
                if (manager == null || !manager.isRequestPinShortcutSupported()) {
                    result.success(false);
                    return;
                }
                // decodeByteArray returns null for bytes it cannot decode, so unreadable icon data
                // falls back, like missing data, to the app's own launcher icon.
                Bitmap bitmap = iconBytes == null ? null : BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                // The launcher masks an adaptive bitmap to its own shape, so the edges of the
                // given image may be cut off.
                Icon icon = bitmap != null ? Icon.createWithAdaptiveBitmap(bitmap)
                        : Icon.createWithResource(activity, activity.getApplicationInfo().icon);
                // The explicit component, ACTION_VIEW and the link as data make the shortcut
                // reopen this activity the same way an incoming VIEW link does.
                Intent intent = new Intent(activity, AppActivity.class)
                        .setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse(link));
                ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, id)
                        .setShortLabel(label)
                        .setIcon(icon)
                        .setIntent(intent)
                        .build();
                // requestPinShortcut reports only whether the request reached the launcher; the
                // user can still decline, and no callback intent is passed to report that.
                result.success(manager.requestPinShortcut(shortcut, null));
            }
        }
    }
}
