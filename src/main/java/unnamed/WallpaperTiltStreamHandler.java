package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import kotlin.jvm.internal.Ref;

/**
 * The wallpaper_tilt stream for the chat wallpaper's parallax: the device's tilt as the direction
 * of gravity in screen coordinates, [x, y], each from -1 to 1 (x positive when the right edge is
 * down, y positive when the top edge is up), turned with the display rotation, at most about 30
 * events a second. It uses the game rotation vector, else the rotation vector, and takes gravity's
 * direction in device coordinates from the third row of the rotation matrix; a device with neither
 * answers the listen with the error "no_sensor". state holds the listener.
 */
public final class WallpaperTiltStreamHandler extends SensorStreamHandler {
    private static final long MIN_INTERVAL_NANOS = 33_000_000L;

    public final WindowManager windowManager;

    public WallpaperTiltStreamHandler(Ref.ObjectRef state, SensorManager sensorManager, WindowManager windowManager,
            int kind) {
        super(state, sensorManager, kind);
        this.windowManager = windowManager;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        onCancel(null);
        Sensor sensor = null;
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
            if (sensor == null) sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
        if (sensor == null) {
            events.error("no_sensor", "No game rotation vector or rotation vector sensor", null);
            return;
        }
        SensorEventListener listener = new SensorEventListener() {
            private long lastNanos;
            private final float[] rotation = new float[9];

            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.timestamp - lastNanos < MIN_INTERVAL_NANOS) return;
                lastNanos = event.timestamp;
                SensorManager.getRotationMatrixFromVector(rotation, event.values);
                float dx = rotation[6];
                float dy = rotation[7];
                float x;
                float y;
                switch (windowManager == null ? Surface.ROTATION_0 : windowManager.getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_90:
                        x = -dy;
                        y = dx;
                        break;
                    case Surface.ROTATION_180:
                        x = -dx;
                        y = -dy;
                        break;
                    case Surface.ROTATION_270:
                        x = dy;
                        y = -dx;
                        break;
                    default:
                        x = dx;
                        y = dy;
                        break;
                }
                new MultiFunctionAdapter(4, events).apply((float) clamp(-x), (float) clamp(y));
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        state.element = listener;
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    private static double clamp(double value) {
        return Math.max(-1.0, Math.min(1.0, value));
    }
}
