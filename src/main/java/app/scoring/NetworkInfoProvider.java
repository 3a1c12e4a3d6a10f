package app.scoring;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Process-wide source of the current network state.
 */
public class NetworkInfoProvider {
    public static volatile NetworkInfoProvider instance;
    public final Context context;

    public NetworkInfoProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NetworkInfoProvider a(Context context) {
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
        if (NetworkStatus.isWifiConnected(context)) {
            type = "wlan";
        } else {
            type = NetworkStatus.isConnected(context) ? "mobile" : "none";
        }
        return new NetworkInfo2(simReady, type);
    }
}
