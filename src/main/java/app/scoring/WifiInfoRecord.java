/*
 * Plain mutable record of one Wi-Fi reading: BSSID, SSID, signal strength and time, plus the
 * platform WifiInfo. The fields are public as well as behind accessors.
 */
package app.scoring;

import android.net.wifi.WifiInfo;

/**
 * The connected Wi-Fi access point as last read by WifiUtil, with the wall-clock time of the read.
 */
public class WifiInfoRecord {
    public String bssid;
    public String ssid;
    public int rssi;
    public long time;
    public WifiInfo wifiInfo;

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * WifiInfo has only a setter here; the public field is the way to read it.
     */
    public void setWifiInfo(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
    }
}
