/*
 * Maps the app context's connectivity to one word through NetworkStatus; a null context
 * short-circuits before any status check is made.
 */
package app.scoring;

import android.content.Context;

/**
 * The network the device is on, as the engine writes it into its log headers.
 */
public class NetworkUtil {
    /**
     * "wifi", "mobile" or "none"; "unknown" before the engine has a context.
     */
    public static String getNetworkType() {
        Context context = AppContext.get();
        if (context == null) {
            return "unknown";
        }
        // Wi-Fi is tested first, so a device with both Wi-Fi and mobile data connected reports
        // wifi.
        if (NetworkStatus.isWifiConnected(context)) {
            return "wifi";
        }
        // isConnected covers any link left once Wi-Fi is ruled out.
        return NetworkStatus.isConnected(context) ? "mobile" : "none";
    }
}
