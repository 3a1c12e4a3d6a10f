/*
 * One shared instance, built on the first call to a or getInstance, answers network queries on
 * demand. It also keeps the latest GNSS object of each type in a concurrent map. b builds a fresh
 * snapshot on every call from the telephony and connectivity services.
 */
package app.scoring;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide source of the current network state, and of the newest GNSS data of each type the
 * GPS provider dispatches (3 measurements, 5 and 7 satellite status, 8 an accepted fix).
 */
public class NetworkInfoProvider {
    public static volatile NetworkInfoProvider instance;
    public final Context context;
    public final Map<Integer, Object> sensorData = new ConcurrentHashMap<>();

    public NetworkInfoProvider(Context context) {
        // Keeping the application context when there is one stops the singleton from holding on to
        // a short-lived caller's context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NetworkInfoProvider getInstance(Context context) {
        return a(context);
    }

    public void dispatchSensorData(int type, Object data) {
        // A null is ignored, so an earlier value of that type stays; a new value of the same type
        // replaces the old one.
        if (data != null) {
            sensorData.put(type, data);
        }
    }

    public static NetworkInfoProvider a(Context context) {
        // Double-checked with a volatile field; the context of the first call is the one kept.
        if (instance == null) {
            synchronized (NetworkInfoProvider.class) {
                if (instance == null) {
                    instance = new NetworkInfoProvider(context);
                }
            }
        }
        return instance;
    }

    /** A snapshot: whether a SIM is ready for mobile data, and the active network type. */
    public NetworkInfo2 b() {
        int simReady = 0;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simReady = 1;
        }
        String type;
        // Wi-Fi is checked first, so a device on both Wi-Fi and mobile reports "wlan".
        if (NetworkStatus.isWifiConnected(context)) {
            type = "wlan";
        } else {
            type = NetworkStatus.isConnected(context) ? "mobile" : "none";
        }
        return new NetworkInfo2(simReady, type);
    }
}
