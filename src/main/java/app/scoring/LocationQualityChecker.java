/*
 * Checks whether an Android Location fix looks real by counting fields that hold exactly zero.
 */
package app.scoring;

import android.location.Location;

public class LocationQualityChecker {

    // 精度、海拔、方向、速度中为 0 的项少于 3 个时认为定位可信
    public static boolean isReliableFix(Location location) {
        int zeros = 0;
        if (location.getAccuracy() == 0.0f) {
            zeros ++;
        }
        if (location.getAltitude() == 0.0f) {
            zeros ++;
        }
        if (location.getBearing() == 0.0f) {
            zeros ++;
        }
        if (location.getSpeed() == 0.0f){
            zeros ++;
        }

        // Example: accuracy 0, altitude 0, bearing 5 and speed 0 give zeros = 3, so the fix is
        // rejected.
        return zeros < 3;
    }
}
