/*
 * Each listen first tears down any earlier listener, then looks up the default sensor for the
 * kind. It registers a new listener that forwards readings to the event sink, and cancel
 * unregisters it. The listener is kept in the shared state ref, so a later listen or cancel
 * reaches the same registration.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.internal.Ref;

/**
 * The proximity (kind 1) and ambient_light (kind 0) streams. Proximity sends a bool, true while
 * something is near the screen, on each change; ambient light sends the illuminance in lux
 * (double). A device without the sensor answers the listen with the error "no_sensor". state
 * holds the listener; wallpaper_tilt (kind 2) extends this for it and for onCancel.
 */
public class SensorStreamHandler implements EventChannel.StreamHandler {
    /**
     * Holds the registered SensorEventListener, or null while no stream is active.
     */
    public final Ref.ObjectRef state;
    public final SensorManager sensorManager;
    public final int kind;

    public SensorStreamHandler(Ref.ObjectRef state, SensorManager sensorManager, int kind) {
        this.state = state;
        this.sensorManager = sensorManager;
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // Clearing first means a repeated listen never leaves two listeners registered.
        onCancel(null);
        boolean proximity = kind == 1;
        // A null SensorManager is handled like a missing sensor.
        Sensor sensor = sensorManager == null ? null
                : sensorManager.getDefaultSensor(proximity ? Sensor.TYPE_PROXIMITY : Sensor.TYPE_LIGHT);
        if (sensor == null) {
            events.error("no_sensor", proximity ? "No proximity sensor" : "No light sensor", null);
            return;
        }
        SensorEventListener listener = new SensorEventListener() {
            private Boolean lastNear;

            @Override
            public void onSensorChanged(SensorEvent event) {
                float value = event.values[0];
                if (!proximity) {
                    // Light readings are sent on every event, without filtering or deduplication.
                    events.success((double) value);
                    return;
                }
                // Most proximity sensors report only 0 (near) or their maximum range (far).
                boolean near = value < sensor.getMaximumRange();
                // Example: with a 5 cm range, readings 0, 0, 5 send true, skip the repeat, then
                // send false. The first reading is always sent because lastNear starts null.
                if (lastNear != null && lastNear == near) return;
                lastNear = near;
                events.success(near);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        // Stored before registration so that onCancel can find and unregister it.
        state.element = listener;
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onCancel(Object arguments) {
        Object listener = state.element;
        // A cancel with no active listener does nothing, so calling it twice is harmless.
        if (listener == null) return;
        state.element = null;
        sensorManager.unregisterListener((SensorEventListener) listener);
    }
}
