// Stands in for the MIUI (Xiaomi) system location service's approximate-location query, a vendor service not present here.
package app.scoring;

import android.content.Context;

/**
 * Asks the MIUI location service whether only an approximate location is granted. The service is
 * not on this device, so the callback hears stat 0 (not approximate) with no position.
 */
public class MiuiLocationHelper {
    public interface LocationCallback {
        void onResult(int stat, double lat, double lon, int acc);
    }

    public static void request(Context context, LocationCallback callback) {
        if (callback != null) {
            callback.onResult(0, 0.0d, 0.0d, 0);
        }
    }
}
