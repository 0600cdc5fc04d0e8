/*
 * Registers a battery broadcast receiver when Dart starts listening and unregisters it on cancel.
 * The receiver is stored in the shared state holder so that both calls find the same one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.Map;

/**
 * The battery stream: while Dart listens, each change of the battery's charge or charging state is
 * sent as {level: percent (int), charging: bool}, the current one first. state holds the receiver.
 */
public final class BatteryLevelChannelHandler implements EventChannel.StreamHandler {
    public final Ref.ObjectRef state;
    public final Context context;
    public final int kind;
    public final boolean flag;

    public BatteryLevelChannelHandler(Ref.ObjectRef state, Context context, int kind, boolean flag) {
        this.state = state;
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // Dropping any earlier receiver first means a repeated listen never leaves two receivers
        // registered.
        onCancel(null);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            // The last event this receiver sent; every listen makes a new receiver, so its first
            // broadcast is always passed on.
            private Map<String, Object> last;

            @Override
            public void onReceive(Context context, Intent intent) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                Map<String, Object> event = new HashMap<>();
                // The level is scaled to a percent and rounded, so level 45 with scale 50 gives
                // 90; a missing level or a scale of zero or less gives -1.
                event.put("level", level < 0 || scale <= 0 ? -1 : Math.round(level * 100f / scale));
                // A full battery counts as charging, while discharging, not charging and unknown
                // count as not charging.
                event.put("charging", status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL);
                // The broadcast also reports temperature and voltage; only a change of what is
                // sent is passed on.
                if (event.equals(last)) return;
                last = event;
                events.success(event);
            }
        };
        state.element = receiver;
        // ACTION_BATTERY_CHANGED is sticky: registering delivers the current state at once. A
        // receiver that is not exported still gets the system's broadcasts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onCancel(Object arguments) {
        Object receiver = state.element;
        // With nothing registered there is nothing to do, so a cancel before any listen, or a
        // second cancel, is a no-op.
        if (receiver == null) return;
        // The field is cleared before unregistering, so a later call returns early instead of
        // unregistering again, which would throw.
        state.element = null;
        context.unregisterReceiver((BroadcastReceiver) receiver);
    }
}
