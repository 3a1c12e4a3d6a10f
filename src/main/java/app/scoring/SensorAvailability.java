/*
 * Asks the system SensorManager whether a default sensor exists for an Android sensor type.
 * Without an application context or a sensor service the answer is false.
 */
package app.scoring;

import android.content.Context;
import android.hardware.SensorManager;

/**
 * Whether the device has a sensor of a type.
 */
public class SensorAvailability {
    public static boolean isSensorAvailable(int type) {
        Context context = AppContext.get();
        if (context == null) {
            return false;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(type) != null;
    }

    /**
     * isAvailable, hasSensor and a are aliases that all return isSensorAvailable's answer.
     */
    public static boolean isAvailable(int type) {
        return isSensorAvailable(type);
    }

    public static boolean hasSensor(int type) {
        return isSensorAvailable(type);
    }

    public static boolean a(int type) {
        return isSensorAvailable(type);
    }
}
