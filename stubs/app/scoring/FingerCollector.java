// Stands in for the Wi-Fi/cell fingerprint collection SDK (not served): it takes the app info, options, listener and
// the fixes, cells, Wi-Fi scans and GNSS states it is handed while running and counts them; its upload server is
// not reachable from here, so nothing is sent.
package app.scoring;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FingerCollector {
    public final Context context;
    public final Map<String, String> options = new ConcurrentHashMap<>();
    public volatile AppInfo appInfo;
    public volatile FingerCollListener listener;
    public volatile Looper looper;
    public volatile boolean running = false;
    public volatile int recordCount = 0;

    public static volatile FingerCollector instance;

    public FingerCollector(Context context) {
        this.context = context;
        instance = this;
    }

    /** The collector made last, or null before any. */
    public static FingerCollector getInstance() {
        return instance;
    }

    public static String getVersion() {
        return "1.0.0";
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setOption(String key, String value) {
        if (key != null && value != null) {
            options.put(key, value);
        }
    }

    public void setListener(FingerCollListener listener) {
        this.listener = listener;
    }

    public void startup(Looper looper) {
        this.looper = looper;
        running = true;
    }

    public void shutdown() {
        running = false;
        looper = null;
    }

    public void onLocation(int locationType, int status, double latitude, double longitude, float accuracy) {
        take();
    }

    public void onCellChanged(CellRecord current, List<CellRecord> cells) {
        take();
    }

    public void onWifiChanged(List<ScanResult> wifiList) {
        take();
    }

    public void onGpsChanged(int coorType, Location location) {
        take();
    }

    public void onGnssStatus(int type, long time, GnssStatus status) {
        take();
    }

    public void onGnssSnapshot(int type, long time, GnssSnapshot snapshot) {
        take();
    }

    public void take() {
        if (running) {
            recordCount++;
        }
    }
}
