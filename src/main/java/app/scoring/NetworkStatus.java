/*
 * Answers connectivity questions through static helpers. Each helper fetches the system service on
 * every call and treats a null context or service as no connection. countCommon compares two Wi-Fi
 * scans by BSSID.
 */
package app.scoring;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Connection state of the device and Wi-Fi scan comparison.
 */
public class NetworkStatus {
    /**
     * What WifiInfo reports when there is no signal value.
     */
    public static final int INVALID_RSSI = -127;

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Both connectivity checks read the same active network, so isWifiConnected being true
        // implies isConnected.
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Wi-Fi is switched on, whether or not it is connected; false before the engine has a context.
     */
    public static boolean isWifiEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Goes through the application context for the Wi-Fi service.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * Connected over Wi-Fi to an access point that is not a metered one (a phone hotspot is
     * metered), so the access point stays in place.
     */
    public static boolean isConnectedFixedWifi(Context context) {
        // Wi-Fi must first be the connected active network; the metered flag is then read for that
        // same active network.
        if (!isWifiConnected(context)) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return !connectivityManager.isActiveNetworkMetered();
    }

    /**
     * Signal strength of the current Wi-Fi connection in dBm, INVALID_RSSI when it cannot be read.
     */
    public static int getWifiRssi(Context context) {
        if (context == null) {
            return INVALID_RSSI;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return INVALID_RSSI;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? INVALID_RSSI : info.getRssi();
    }

    /**
     * Number of access points of the first scan whose BSSID is also in the second; a null scan
     * shares nothing.
     */
    public static int countCommon(List<ScanResult> first, List<ScanResult> second) {
        if (first == null || second == null) {
            return 0;
        }
        // The second scan becomes a set, so repeats in it count once; repeats in the first scan
        // each count again.
        Set<String> bssids = new HashSet<String>();
        for (ScanResult result : second) {
            bssids.add(result.BSSID);
        }
        int common = 0;
        for (ScanResult result : first) {
            if (bssids.contains(result.BSSID)) {
                // For example, first {A, B, C} and second {B, C, D} give 2.
                common++;
            }
        }
        return common;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }
}
