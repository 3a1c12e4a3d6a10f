/*
 * Multiplexes one Android sensor registration per type onto many engine listeners. The per-type
 * listener lists sit in a SparseArray guarded by the class lock. Only a list going from empty to
 * non-empty, or back, touches the SensorManager. The shared dispatcher records each event as its
 * type's latest and fans it out to that list.
 */
package app.scoring;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One platform registration per sensor type, shared by all the engine's listeners of that type.
 * The first listener of a type registers it at its sampling period; the last one to leave
 * unregisters it. The latest event of each type stays readable.
 */
public class SensorEventRegistry {

    public interface SensorEventListener2 {
        void onSensorEvent(SensorEvent event);
    }

    /**
     * Lists are never removed once created; an emptied list stays behind, marking its type as
     * currently unregistered.
     */
    public static final SparseArray<CopyOnWriteArrayList<SensorEventListener2>> listeners = new SparseArray<>();
    public static final SparseArray<SensorEvent> lastEvents = new SparseArray<>();

    public static final SensorEventListener dispatcher = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            int type = event.sensor.getType();
            CopyOnWriteArrayList<SensorEventListener2> registered;
            // Only the map access is locked; listeners run outside the lock, and the copy-on-write
            // list lets listeners be added or removed during the loop without disturbing it.
            synchronized (SensorEventRegistry.class) {
                lastEvents.put(type, event);
                registered = listeners.get(type);
            }
            if (registered != null) {
                for (SensorEventListener2 listener : registered) {
                    listener.onSensorEvent(event);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public static SensorManager sensorManager() {
        Context context = AppContext.get();
        return context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Adds the listener for the sensor type; false when the device has no such sensor. */
    public static synchronized boolean registerSensorListener(int type, int samplingPeriodUs, SensorEventListener2 listener) {
        SensorManager manager = sensorManager();
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(type);
        if (sensor == null) {
            return false;
        }
        CopyOnWriteArrayList<SensorEventListener2> registered = listeners.get(type);
        if (registered == null) {
            registered = new CopyOnWriteArrayList<>();
            listeners.put(type, registered);
        }
        // Only the first listener registers with the platform, so later listeners share its
        // sampling period and their own is ignored; if registration fails, the list stays empty
        // and the listener is not added.
        if (registered.isEmpty() && !manager.registerListener(dispatcher, sensor, samplingPeriodUs)) {
            return false;
        }
        // addIfAbsent makes registering the same listener twice a no-op.
        registered.addIfAbsent(listener);
        return true;
    }

    public static boolean a(int type, int samplingPeriodUs, SensorEventListener2 listener) {
        return registerSensorListener(type, samplingPeriodUs, listener);
    }

    /** Removes the listener from the sensor type. */
    public static synchronized void a(int type, SensorEventListener2 listener) {
        CopyOnWriteArrayList<SensorEventListener2> registered = listeners.get(type);
        // The platform registration is dropped only when this removal empties the list; an unknown
        // listener, or one of several, leaves everything as it is.
        if (registered == null || !registered.remove(listener) || !registered.isEmpty()) {
            return;
        }
        SensorManager manager = sensorManager();
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(type);
        if (sensor != null) {
            manager.unregisterListener(dispatcher, sensor);
        }
    }

    /** Removes the listener from every sensor type. */
    public static synchronized void unregisterAllListeners(SensorEventListener2 listener) {
        // Runs backwards over the keys; since a never removes map entries, each type is visited
        // once, and the reentrant class lock allows the nested synchronized calls.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            a(listeners.keyAt(i), listener);
        }
    }

    /** The latest event of the sensor type, or null before the first one. */
    public static synchronized SensorEvent getLastEvent(int type) {
        return lastEvents.get(type);
    }
}
