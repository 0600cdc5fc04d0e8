/*
 * Receives Android display callbacks and routes them by mode: in mode 0, every added, changed or
 * removed event is passed on to each DisplayListener in target, while other modes react only to
 * changes of display 0 by updating a RefreshRateMonitor. The mode and target are fixed at
 * construction, and each handler casts target to the type its mode expects.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import java.util.ArrayList;

public final class DisplayEventDispatcher implements DisplayManager.DisplayListener {
    public final int mode;
    public final Object target;
    public final DisplayManager displayManager;

    /**
     * Mode 0 needs target to be an ArrayList of DisplayListener, and any other mode needs a
     * RefreshRateMonitor; a mismatch shows up as a ClassCastException in the first callback that
     * casts it.
     */
    public DisplayEventDispatcher(Object target, DisplayManager displayManager, int mode) {
        this.mode = mode;
        this.target = target;
        this.displayManager = displayManager;
    }

    private final void ignoreDisplayAdded(int displayId) {
    }

    private final void ignoreDisplayRemoved(int displayId) {
    }

    // Mode 0 forwards events to a list of listeners; any other mode only tracks the default display's refresh rate.
    @Override
    public final void onDisplayAdded(int id) {
        switch (mode) {
            case 0:
                ArrayList listeners = (ArrayList) target;
                // Size is read once, so only the listeners present when the event arrives are
                // visited.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((DisplayManager.DisplayListener) listener).onDisplayAdded(id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDisplayChanged(int id) {
        int currentMode = mode;
        Object currentTarget = target;
        int index = 0;
        DisplayManager manager = this.displayManager;
        switch (currentMode) {
            case 0:
                // Changes are forwarded only while the display manager still returns a Display for
                // this id.
                if (manager.getDisplay(id) != null) {
                    ArrayList listeners = (ArrayList) currentTarget;
                    int size = listeners.size();
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((DisplayManager.DisplayListener) listener).onDisplayChanged(id);
                    }
                    break;
                }
                break;
            default:
                if (id == 0) {
                    float refreshRate = manager.getDisplay(0).getRefreshRate();
                    RefreshRateMonitor monitor = (RefreshRateMonitor) currentTarget;
                    // The frame period in nanoseconds, truncated by the cast: 60 Hz gives 1e9 / 60
                    // = 16,666,666 and 120 Hz gives 8,333,333.
                    monitor.refreshPeriodNanos = (long) (1.0E9d / refreshRate);
                    monitor.nativeBridge.setRefreshRateFPS(refreshRate);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onDisplayRemoved(int id) {
        switch (mode) {
            case 0:
                ArrayList listeners = (ArrayList) target;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((DisplayManager.DisplayListener) listener).onDisplayRemoved(id);
                }
                break;
            default:
                break;
        }
    }
}
