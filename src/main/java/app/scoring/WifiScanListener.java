package app.scoring;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Callback that is handed the list of results from a Wi-Fi scan.
 */
public interface WifiScanListener {
    void onScanResults(List<ScanResult> list);
}
