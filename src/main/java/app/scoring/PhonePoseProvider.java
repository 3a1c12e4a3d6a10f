/*
 * Registers for gravity readings, falling back to the raw accelerometer when the device has no
 * gravity sensor, and classifies each reading by which axis carries most of gravity. The pose
 * field holds the latest class, and listeners are called only when it changes. start does nothing
 * when already started, and stop unregisters and resets the pose to 0 without telling listeners.
 */
package app.scoring;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * How the phone is held, from the gravity sensor: pose 1 flat, 2 upright (portrait), 3 on its side
 * (landscape), 0 unknown. Listeners hear each change of pose.
 */
public class PhonePoseProvider implements SensorEventListener {
    public final SensorManager sensorManager;
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while onSensorChanged iterates, and
     * addIfAbsent keeps the same listener from being registered twice.
     */
    public final CopyOnWriteArrayList<CompassListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile so getPoseCode called on another thread reads the latest pose.
     */
    public volatile int pose = 0;
    /**
     * True only when registerListener succeeded, so a failed registration lets a later start try
     * again.
     */
    public boolean started = false;

    public PhonePoseProvider(Context context) {
        // A null context leaves sensorManager null, which makes start return at once and stop skip
        // unregistering.
        this.sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        if (started || sensorManager == null) {
            return;
        }
        Sensor gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (gravity == null) {
            gravity = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (gravity != null) {
            // The result of registerListener becomes started, so a rejected registration leaves
            // the provider stopped.
            started = sensorManager.registerListener(this, gravity, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (started) {
            sensorManager.unregisterListener(this);
            started = false;
        }
        // The pose is reset even if start never succeeded; listeners hear nothing of this, so the
        // next reading that classifies as non-zero notifies them.
        pose = 0;
    }

    public void addListener(CompassListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(CompassListener listener) {
        listeners.remove(listener);
    }

    /** The direction port of the pose, as the native engine names them: 1 8081, 2 8083, 3 8080, else 8082. */
    public int getPoseCode() {
        return NaviDirectionManager.DirectionHandler.poseToPort(pose);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Absolute values make the class independent of which face or edge points down; readings
        // are in m/s², so gravity totals about 9.8.
        float x = Math.abs(event.values[0]);
        float y = Math.abs(event.values[1]);
        float z = Math.abs(event.values[2]);
        int newPose;
        // Flat is tested first: (0.5, 9.6, 1.0) fails z > 7 but has y > x and y > 5, giving 2; (2,
        // 3, 8.8) gives 1; (4, 4, 7) passes no test and gives 0.
        if (z > 7.0f) {
            newPose = 1;
        } else if (y > x && y > 5.0f) {
            newPose = 2;
        } else if (x > 5.0f) {
            newPose = 3;
        } else {
            newPose = 0;
        }
        // Repeated readings of the same pose stay silent; only a change reaches listeners.
        if (newPose != pose) {
            pose = newPose;
            for (CompassListener listener : listeners) {
                listener.onPose(newPose);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface CompassListener {
        void onPose(int pose);
    }
}
