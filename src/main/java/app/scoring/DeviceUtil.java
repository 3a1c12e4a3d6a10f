/*
 * Compares Build.MANUFACTURER case-sensitively, so a name written in another case never matches,
 * and a null argument throws NullPointerException.
 */
package app.scoring;

import android.os.Build;

/**
 * Checks on the device the engine runs on.
 */
public class DeviceUtil {
    /** True when Build.MANUFACTURER is exactly the given name, as in "HUAWEI" or "OPPO". */
    public static boolean isManufacturer(String manufacturer) {
        return manufacturer.equals(Build.MANUFACTURER);
    }
}
