/*
 * Picks a display and derives a landscape preview size from its real pixel size. When the display
 * is tiny, the size comes from a per-model quirk table or a default. The result is capped at
 * 1920x1080 and may be raised to a larger size from the extra-cropping quirk. getCachedPreviewSize
 * computes the size once and holds it. getDisplay lazily fetches the display array from
 * DisplayManager once and keeps it. Both caches are read and filled under displayLock. The
 * constructor registers a display listener whose callbacks run on the main looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplayResolver {
    public static final Object mutex = new Object();
    /**
     * Upper bound on the preview area: any larger size is replaced outright by this size, whatever
     * its aspect ratio.
     */
    public static final Size maxPreviewSize = new Size(1920, 1080);
    /**
     * Threshold area: a display whose real area is strictly below 320x240 falls back to the quirk
     * size or to defaultSize.
     */
    public static final Size lowResolutionSize = new Size(320, 240);
    public static final Size defaultSize = new Size(640, 480);

    public static volatile DisplayResolver instance;

    public final CropQuirkState cropQuirkState = new CropQuirkState(0);
    public final QuirkCache quirks = new QuirkCache(20);
    public final DisplayManager displayManager;
    public final Object displayLock = new Object();
    /**
     * Filled on the first getDisplay call and then reused, so later display lookups do not query
     * DisplayManager again.
     */
    public volatile Display[] cachedDisplays;
    /**
     * Holds the first result of computePreviewSize, filled by getCachedPreviewSize.
     */
    public volatile Size cachedSize;

    public DisplayResolver(Context context) {
        DisplayListenerWrapper listener = new DisplayListenerWrapper(1, this);
        Object service = context.getSystemService("display");
        // getClass here acts as a null check, so a missing display service fails at once with a
        // NullPointerException.
        service.getClass();
        DisplayManager manager = (DisplayManager) service;
        manager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
        this.displayManager = manager;
    }

    public final Size computePreviewSize() {
        Point point = new Point();
        // Passing false means the largest display by area is used, whether or not it is switched
        // off.
        this.getDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        // Example: a 240x320 display has area 76800, which equals the threshold and is kept. A
        // 200x300 display (60000) takes the fallback path.
        if (SizeUtils.area(size) < SizeUtils.area(lowResolutionSize)) {
            Size smallSize;
            SmallDisplaySizeQuirk quirk = (SmallDisplaySizeQuirk) quirks.quirk;
            if (quirk != null) {
                Map<String, Size> sizeMap = SmallDisplaySizeQuirk.a;
                String model = Build.MODEL;
                model.getClass();
                String upperModel = model.toUpperCase(Locale.ROOT);
                upperModel.getClass();
                Size quirkSize = sizeMap.get(upperModel);
                // A model that is missing from the quirk map makes this null check throw, rather
                // than falling back to defaultSize.
                quirkSize.getClass();
                smallSize = quirkSize;
            } else {
                smallSize = null;
            }

            size = smallSize != null ? smallSize : defaultSize;
        }

        // Always report the size in landscape orientation
        int height = size.getHeight();
        if (height > size.getWidth()) {
            size = new Size(height, size.getWidth());
        }

        // Example: a portrait 1080x2400 display is first turned into 2400x1080. Its area 2592000
        // exceeds 2073600, so 1920x1080 is used.
        if (SizeUtils.area(maxPreviewSize) < SizeUtils.area(size)) {
            size = maxPreviewSize;
        }

        CropQuirkState state = cropQuirkState;
        state.getClass();
        if (state.quirk != null) {
            Size cropSize = ExtraCroppingQuirk.e(SurfaceKind.PRIV);
            // The crop size replaces the computed size only when its area is strictly larger;
            // otherwise the capped size stands.
            if (cropSize != null && (cropSize.getWidth() * cropSize.getHeight()) > (size.getWidth() * size.getHeight())) {
                return cropSize;
            }
        }

        return size;
    }

    /**
     * Returns the display with the largest real area. With preferActive, it returns the largest
     * display that is not off, if one exists. A single display is returned without checking its
     * state. On ties the first display found wins, because the comparisons are strict. An empty
     * array reaches Errors.fail and then returns null.
     */
    public final Display getDisplay(final boolean preferActive) {
        Display[] displays;
        Display display;
        Display max;
        int maxArea;
        int maxActiveArea;
        // Only the cache read and fill are locked. The selection loop below works on the local
        // snapshot outside the lock.
        synchronized (this.displayLock) {
            displays = this.cachedDisplays;
            if (displays == null) {
                displays = this.displayManager.getDisplays();
                this.cachedDisplays = displays;
                displays.getClass();
            }
        }

        if (displays.length == 1) {
            return displays[0];
        } else {
            display = null;
            max = null;
            maxArea = -1;
            maxActiveArea = -1;
            for (int i = 0; i < displays.length; i++) {
                Display d = displays[i];
                Point point = new Point();
                d.getRealSize(point);
                int area = point.x * point.y;
                if (area > maxArea) {
                    display = d;
                    maxArea = area;
                }

                // Largest display that is not switched off
                if (d.getState() != 1) {
                    int activeArea = point.x * point.y;
                    if (activeArea > maxActiveArea) {
                        maxActiveArea = activeArea;
                        max = d;
                    }
                }
            }

            if (preferActive && max != null) {
                display = max;
            }

            if (display != null) {
                return display;
            }

            String names = Arrays.toString(displays);
            names.getClass();
            Errors.fail("No displays found from ", names, 33);
            return null;
        }
    }

    /**
     * The lock is taken again inside computePreviewSize through getDisplay. Java monitors are
     * reentrant, so this nested locking on displayLock does not deadlock. It also keeps concurrent
     * callers from computing the size twice.
     */
    public final Size getCachedPreviewSize() {
        Size cached;
        synchronized (this.displayLock) {
            if (this.cachedSize == null) {
                this.cachedSize = this.computePreviewSize();
                cached = this.cachedSize;
                cached.getClass();
                return cached;
            }
            cached = this.cachedSize;
            cached.getClass();
        }

        return cached;
    }
}
