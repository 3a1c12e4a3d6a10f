/*
 * Decides whether to raise the Wi-Fi scan rate through a vendor client and issues those scans.
 * isSupportImproveWifiScan gates most entry points. onWifiScanResults widens currentInterval while
 * consecutive scans look alike. isImproveScanFreq combines the blocking checks of computeFreqState
 * with a 30 s cooldown and a daily counter kept in preferences, and startWifiScan throttles
 * requests and records the client's reported status. Allowed areas come from a config string
 * refreshed at most every five minutes and are matched against the newest known position or city
 * code; fields written from the client's asynchronous callbacks are volatile.
 */
package app.scoring;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ModeSwitcher {

    /**
     * Lazily created by getInstance; volatile so the double-checked creation publishes a fully
     * built object.
     */
    public static volatile ModeSwitcher instance = null;

    /**
     * When true, the allowed-area check always passes and the 30 s cooldown in isImproveScanFreq
     * is skipped, but the other blocking checks still apply.
     */
    public volatile boolean forceImprove = false;

    /**
     * Adaptive scan interval in ms, raised in 5 s steps up to 30 s while scans repeat and reset to
     * normalInterval otherwise; 0 means unset, which getCurrentInterval replaces with
     * normalInterval.
     */
    public long currentInterval = 0;
    /**
     * Last status reported by the client's startScan, 100 when that call failed, -1 before any
     * report or after reset2.
     */
    public volatile int scanStatus = -1;

    /**
     * When scanStatus was last written; getScanStatus treats values more than 40 s away as stale.
     */
    public volatile long statusTime = 0L;

    /** Whether the latest route match came from the car (source type 11). */
    public volatile boolean carMode = false;

    public final PowerManager powerManager;
    public final BatteryManager batteryManager;
    /**
     * Null unless the constructor's checks pass and creation succeeds; each client call in this
     * class is preceded by a null check.
     */
    public OppoWifiClient oppoClient;

    /**
     * Either a circle of the given radius around lat/lng with an empty city code, or a city code
     * with zero coordinates; the zero coordinates make isInAllowAreaByLocation skip the distance
     * test for city entries.
     */
    public static class AllowArea {
        public double lat;
        public double lng;
        public double radius;
        public String cityCode;

        public AllowArea(double lat, double lng, double r) {
            this.lat = lat;
            this.lng = lng;
            this.radius = r;
            this.cityCode = "";
        }

        public AllowArea(String cc) {
            this.lng = this.lat = radius = 0;
            cityCode = cc;
        }
    }

    public void setCarMode(boolean carMode) {
        this.carMode = carMode;
    }

    /**
     * Double-checked locking: the unsynchronised read keeps later calls cheap, and the second
     * check inside the lock stops two threads from both constructing.
     */
    public static ModeSwitcher getInstance() {
        if (instance == null) {
            synchronized (ModeSwitcher.class) {
                if (instance == null) {
                    instance = new ModeSwitcher();
                }
            }
        }
        return instance;
    }

    public ModeSwitcher() {
        Context context = AppContext.getContext();
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The client is built only for the matching manufacturer and only when neither engine flag
        // disables it; a null client later makes isSupportImproveWifiScan settle on unsupported.
        if (DeviceUtil.isManufacturer("OPPO") && !EngineRunState.getInstance().isOppoClientDisabled()&& !EngineRunState.getInstance().isOppoSettingsDisabled()) {
            try {
                oppoClient = OppoClientFactory.create(context);
            } catch (Throwable e) {

                // Any Throwable, errors included, leaves the client null, so support is reported
                // as absent instead of construction failing.
                oppoClient = null;
                if (Logger3.isEnabled())
                    Logger3.debugException(TAG, "OppoSettingsClient create error", e);
            }
        }
    }

    public long lastScanTime = 0;
    public List<ScanResult> lastScanResults = null;
    /**
     * Baseline for similarity: it advances only when a scan differs enough, so slow drift is
     * measured against the last distinct scan rather than the one just before.
     */
    public List<ScanResult> prevScanResults = null;
    public WifiInfoRecord lastWifiInfo = null;
    /**
     * addRecentLocation caps this at ten records, dropping the oldest from the head.
     */
    public final LinkedList<LocationRecord3> recentLocations = new LinkedList<>();
    public LocationFix location = null;
    /**
     * Default scan interval in ms; startWifiScan also refuses starts closer together than this
     * minus 2 s.
     */
    public long normalInterval = 8 * 1000;
    /**
     * Time a blocking state was last seen; isImproveScanFreq waits 30 s after it before allowing a
     * higher rate again.
     */
    public long lastImproveTime = 0;
    /**
     * Daily count of high-rate grants, raised per grant and lowered per refused start; it is saved
     * with a timestamp so a new day resets it.
     */
    public long improveFreqCount = 0;
    public long lastScanStartTime = 0;

    private static final String TAG = "TxWifiFreq";
    /**
     * Tri-state: -1 not yet known, 0 unsupported, 1 supported; only reset2 returns it to -1.
     */
    public volatile int supportImprove = -1;

    /**
     * 限制区域 allow area
     */
    public final List<AllowArea> allowAreas = new ArrayList<>();
    public boolean allAreaFlag = false;
    public long lastAreaCheckTime = 0;
    public boolean inAllowArea = false;
    public long lastAreaFetchTime = 0;
    /**
     * Previous isImproveScanFreq result; the initial -10 matches no result, so the first call
     * always records an sfChange.
     */
    public int lastFreqState = -10;
    /**
     * Last error forwarded by recordError, used to suppress consecutive repeats of the same code.
     */
    public int lastRecordedError = 0;

    // Sends the map status code to the OPPO client.
    public void reportMapStatus(int code) {

        // Recorded even without a client, with the trailing flag showing whether one exists;
        // nothing is sent in that case.
        Logger3.record("HFW", "sendMapStatus," + code + "," + (oppoClient != null));

        if (oppoClient != null) {
            Bundle b = new Bundle();
            String pkName = DeviceId.getPackageName();
            b.putString("AppPackageName", pkName);
            b.putInt("TxLocErrorEventCode", code);
            b.putString("TxEventUuid", buildEventUuid());

            // The call is asynchronous and its success or failure is only logged, so callers get
            // no result back.
            oppoClient.sendEvent(b)
                    .addOnSuccessListener(new HideRunnable<Bundle>() {
                        @Override
                        public void onSuccess(Bundle bundle) {
                            Logger3.record("HFW", "sendMapStatus s," + ExtraUtils.bundleToString(bundle));
                        }
                    })
                    .addOnFailureListener(new FailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Logger3.record("HFW", "sendMapStatus f," + e);
                        }
                    });
        }
    }

    /**
     * TxEventUuid需要赋值唯一ID，用来标识每次传的值
     *
     * @return device id followed by the current time
     */
    public static String buildEventUuid() {
        // Falls back to DeviceId.getId when the config has no device id. Two events in the
        // same millisecond get the same value.
        String deviceId = EngineRunState.getInstance().getDeviceInfo().getDeviceId();
        if (EmptyChecks.isEmptyString(deviceId)) {
            deviceId = DeviceId.getId();
        }
        deviceId += "_";
        deviceId += System.currentTimeMillis();
        return deviceId;
    }

    /**
     * Returns -2 when the last status is more than 40 s from now in either direction, e.g. a
     * status set 45 s ago; otherwise it returns the stored scanStatus.
     */
    public int getScanStatus() {
        long current = System.currentTimeMillis();
        if (Math.abs(current - statusTime) > 40 * 1000)
            return -2;
        return scanStatus;
    }

    public void onWifiScanResults(List<ScanResult> list) {

        if (!isSupportImproveWifiScan())
            return;
        long currentTime = System.currentTimeMillis();
        lastScanTime = currentTime;
        // The list is copied, so later changes by the caller do not affect the comparison; null
        // becomes an empty list.
        lastScanResults = (list != null ? new ArrayList<>(list) : new ArrayList<ScanResult>());
        int n1 = lastScanResults.size();
        int n2 = prevScanResults == null ? 0 : prevScanResults.size();
        int c = NetworkStatus.countCommon(lastScanResults, prevScanResults);
        int totalUnique = n1 + n2 - c;
        // Similarity is shared entries over the union size; e.g. 10 now, 10 before and 9 shared
        // gives 9/11 ≈ 0.82, which passes 0.8. With 5 or fewer shared entries p1 stays 0, which
        // also avoids dividing by zero when both lists are empty.
        float p1 = (c > 5 ? (float) c / totalUnique : 0);
        boolean flag1 = (p1 > 0.8f);
        boolean flag4 = false;
        LocationRecord3 curLoc = recentLocations.isEmpty() ? null : recentLocations.getLast();
        WifiInfoRecord curWifiInfo = WifiUtil.getConnectionInfo();
        // The connected-AP test runs only when no location record from the last 5 s exists.
        if (curLoc == null || Math.abs(currentTime - curLoc.time) > 5 * 1000) {
            // If the cached connection info has not changed and is older than 3 s, it is requested
            // again with the true argument.
            if (lastWifiInfo != null && curWifiInfo != null
                    && curWifiInfo.getTime() == lastWifiInfo.getTime()
                    && Math.abs(currentTime - curWifiInfo.getTime()) > 3 * 1000) {
                curWifiInfo = WifiUtil.getConnectionInfo(true);
            }
            if (lastWifiInfo != null && curWifiInfo != null
                    && (curWifiInfo.getBssid().length() == 17
                    && curWifiInfo.getTime() != lastWifiInfo.getTime())) {
                if (Logger3.isEnabled())
                    Logger3.info(TAG, "getWlanInfo: "
                            + lastWifiInfo.getTime() + "," + lastWifiInfo.getBssid() + "," + lastWifiInfo.getRssi()
                            + "," + curWifiInfo.getTime() + "," + curWifiInfo.getBssid() + "," + curWifiInfo.getRssi());

                // flag4 marks an unchanged link: the same 17-character BSSID as last time, an RSSI
                // change under 20, and a second BSSID character outside the listed set.
                flag4 = (!"2367abefABEF".contains(curWifiInfo.getBssid().substring(1, 2))
                        && curWifiInfo.getBssid().equals(lastWifiInfo.getBssid())
                        && Math.abs(curWifiInfo.getRssi() - lastWifiInfo.getRssi()) < 20);
            }
        }
        lastWifiInfo = curWifiInfo;
        // Either sign of an unchanged scene grows the interval by 5 s up to 30 s, e.g. from 8 s to
        // 13, 18, 23, 28, then 30 s. Any change restores normalInterval and moves the baseline to
        // this scan.
        if (flag1 || flag4) {
            currentInterval += 5 * 1000;
            currentInterval = Math.min(currentInterval, 30 * 1000);
        } else {
            currentInterval = normalInterval;
            prevScanResults = lastScanResults;
        }

        if (Logger3.isEnabled())
            Logger3.info(TAG, "setWifiInfo: "
                    + currentInterval + ","
                    + flag1 + "," + flag4 + "," + n1 + "," + n2 + "," + BoolStrings.round(p1, 4) + ","
                    + c + "," + totalUnique);
    }

    public boolean startWifiScan() {

        try {
            long currentTime = System.currentTimeMillis();
            // Starts closer together than normalInterval minus 2 s (6 s with the default 8 s) are
            // refused, and each refusal lowers the daily grant count and saves it.
            if (currentTime - lastScanStartTime < normalInterval - 2 * 1000) {
                improveFreqCount--;

                saveImproveFreqCountToPref();
                return false;
            }
            if (oppoClient != null) {
                if (Logger3.isEnabled()) {
                    Logger3.debug(TAG, "startWifiScan oppo start.");
                }
                oppoClient.startScan(DeviceId.getPackageName())
                        .addOnSuccessListener(new HideRunnable<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                // Both callbacks run asynchronously and stamp statusTime, which
                                // getScanStatus uses to judge staleness.
                                scanStatus = integer;

                                statusTime = System.currentTimeMillis();
                                if (Logger3.isEnabled()) {
                                    Logger3.debug(TAG, "startWifiScan oppo suc:" + integer + "," + statusTime);
                                }
                            }
                        })
                        .addOnFailureListener(new FailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                scanStatus = 100;

                                statusTime = System.currentTimeMillis();

                                if (Logger3.isEnabled()) {
                                    Logger3.debug(TAG, "startWifiScan oppo fail:" + statusTime);
                                }
                            }
                        });

                // If results have not arrived for more than the interval plus 10 s while the
                // previous start was within the interval plus 5 s, high-rate scanning is marked
                // unsupported. With an 8 s interval, that means no results for over 18 s and a
                // start under 13 s ago.
                if (lastScanTime != 0 && (currentTime - lastScanTime) > (getCurrentInterval() + 10 * 1000)
                        && lastScanStartTime != 0 && (currentTime - lastScanStartTime) < 5 * 1000 + getCurrentInterval()) {
                    supportImprove = 0;

                    Logger3.record("HFW", "isSupportF:0,2");
                }
                // Updated only after a start was issued, so refused starts do not push back the
                // next allowed one.
                lastScanStartTime = currentTime;
                return true;
            }

        } catch (Throwable e) {
            if (Logger3.isEnabled()) {
                Logger3.debugException(TAG, "Start Improve WifiScan error.", e);
            }
        }
        // Also reached when there is no client, so without one no scan is started here.
        return false;
    }

    public void recordError(int err) {

        // Zero and a repeat of the last code are ignored, so each distinct error is recorded once
        // until a different one occurs or reset2 clears it.
        if (err != 0 && err != lastRecordedError) {
            lastRecordedError = err;

            Logger3.record("HFW", "recordError," + err + "," + (oppoClient != null));

            if (oppoClient != null) {
                oppoClient.recordError(DeviceId.getPackageName(), err);
            }
        }
    }

    public boolean isForceImprove() {
        return forceImprove;
    }

    /**
     * Lazily replaces an unset or negative interval with normalInterval.
     */
    public long getCurrentInterval() {
        if (currentInterval <= 0) {
            currentInterval = normalInterval;
        }
        return currentInterval;
    }

    /**
     * Stores the count with the current time so loadImproveFreqCountFromPref can tell which day it
     * belongs to; failures are only logged.
     */
    public final void saveImproveFreqCountToPref() {
        try {
            PrefsUtil.putValue(PrefsUtil.getPrefs(), "sp_key_wifi_scan_hf_utc", System.currentTimeMillis());
            PrefsUtil.putValue(PrefsUtil.getPrefs(), "sp_key_wifi_scan_hf_count", improveFreqCount);
        } catch (Throwable e) {
            if (Logger3.isEnabled())
                Logger3.error(TAG, "recordImproveFreqCountToPref failed:" + e);
        }
    }

    public final void loadImproveFreqCountFromPref() {
        try {
            long lastUtc = (long) PrefsUtil.getValue(PrefsUtil.getPrefs(), "sp_key_wifi_scan_hf_utc", (long) 0);
            long lastCount = (long) PrefsUtil.getValue(PrefsUtil.getPrefs(), "sp_key_wifi_scan_hf_count", (long) 0);
            // 864e5 ms is one day, so the stored count is kept only when both times fall on the
            // same day counted from the epoch; otherwise it restarts at 0.
            improveFreqCount = Math.floor(lastUtc / 864e5) == Math.floor((System.currentTimeMillis()) / 864e5) ? lastCount : 0;
        } catch (Throwable e) {
            if (Logger3.isEnabled())
                Logger3.error(TAG, "getImproveFreqCountFromPref failed:" + e);
        }
    }

    /**
     * Returns true only when no block applies and either the previous call also returned true, 30
     * s have passed since the last block, or forceImprove is set; each true result adds one to the
     * daily count. E.g. a block seen at 0 s and cleared at 10 s gives -1 until 30 s, then 1 on
     * every later unblocked call.
     */
    public boolean isImproveScanFreq() {
        if (!isSupportImproveWifiScan()) {
            return false;
        }
        int freqState = computeFreqState();
        int unState = 0;
        if (freqState > 0) {
            lastImproveTime = System.currentTimeMillis();
            unState = 0;
        } else if (!forceImprove) {
            if (lastFreqState == 1 || System.currentTimeMillis() - lastImproveTime >= 30 * 1000) {
                unState = 1;
                improveFreqCount++;
                saveImproveFreqCountToPref();
            } else {
                unState = -1;
            }
        } else {
            unState = 1;
            improveFreqCount++;
            saveImproveFreqCountToPref();
        }

        String log = unState + "," + freqState + "," + lastImproveTime + "," + isInAllowArea() + "," + allowAreas.size() + "," + improveFreqCount + "," + forceImprove;
        if (lastFreqState != unState) {
            Logger3.record("HFW", "sfChange:" + log);
        }
        if (Logger3.isEnabled()) {
            Logger3.debug(TAG, "isImproveScanFreq:" + log);
        }
        lastFreqState = unState;
        return unState == 1;
    }

    //判断当前是否属于允许高频的区域
    public final boolean isInAllowHfArea() {

        // With no fix the location type is -100, so outside allowed areas the result is false
        // unless forceImprove is set; inside them it is always true.
        boolean isAllow = true;
        boolean isAllowArea = isInAllowArea();
        int cst = -100;
        if (location != null) {
            cst = location.getLocationType();
        }
        if (!isAllowArea) {
            isAllow = cst == 6 || cst == 7 || cst == 10;
        }
        if (forceImprove) {
            isAllow = true;
        }
        if (Logger3.isEnabled()) {
            Logger3.info(TAG, "isInAllowHfArea:" + isAllow + "," + isAllowArea + "," + cst + "," + forceImprove);
        }
        return isAllow;
    }

    /**
     * Low power means power-save mode, a non-interactive screen, battery below 15 % or a thermal
     * status of at least critical. The thermal value is read only from API level Q on, CPU usage
     * is only logged, and any failure returns false.
     */
    public final boolean isLowPowerMode() {
        boolean isLow = false;
        try {
            double cpuUsage = ProcessMonitor.getCpuUsage();
            int apiLevel = Build.VERSION.SDK_INT;
            int capacity = 100, thermalState;
            boolean isInteractive = true, isPowerSaving = false;
            if (batteryManager != null) {
                capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            }
            thermalState = 0;
            if (powerManager != null) {
                isInteractive = powerManager.isInteractive();
                isPowerSaving = powerManager.isPowerSaveMode();
                if (apiLevel >= Build.VERSION_CODES.Q) {
                    thermalState = powerManager.getCurrentThermalStatus();
                }
            }
            isLow = isPowerSaving || !isInteractive || capacity < 15 || thermalState >= PowerManager.THERMAL_STATUS_CRITICAL;
            if (isLow) {
                Logger3.record("HFW", "isLowPowerMode:" + isLow + "," + isPowerSaving + ","
                        + isInteractive + "," + capacity + "," + cpuUsage + "," + thermalState);
            }
            if (Logger3.isEnabled())
                Logger3.debug(TAG, "isLowPowerMode:" + isLow + "," + isPowerSaving + ","
                        + isInteractive + "," + capacity + "," + cpuUsage + "," + thermalState);
        } catch (Throwable e) {
            if (Logger3.isEnabled())
                Logger3.error(TAG, "isLowPower failed");
        }
        return isLow;
    }

    /**
     * Returns the first blocking reason in this order, or 0 for none: 1 for two or fewer scan
     * results, 2 for a recent record with speed over 10, 3 outside allowed areas, 4 when the day's
     * count exceeds the configured maximum, and 5 in low power. The count is reloaded first so a
     * new day clears it.
     */
    public final int computeFreqState() {
        loadImproveFreqCountFromPref();
        if (lastScanResults != null && lastScanResults.size() <= 2) {
            return 1;
        }
        for (LocationRecord3 rec : recentLocations) {
            // Only records from the last 5 s that carry a location count.
            if (System.currentTimeMillis() - rec.time <= 5 * 1000 && rec.location != null && rec.location.getSpeed() > 10.0) {
                return 2;
            }
        }
        if (!isInAllowHfArea()) {
            return 3;
        }
        long maxCount = ConfigManager.getInstance().getInt("wifi_inc_freq_max_freq_count");
        if (improveFreqCount > maxCount) {
            return 4;
        }
        if (isLowPowerMode()) {
            return 5;
        }
        return 0;
    }

    /**
     * The first call with a client fires an asynchronous query and returns false; later calls
     * return the cached answer once a callback has set it. A missing client or a failed query
     * fixes the value at 0 until reset2.
     */
    public boolean isSupportImproveWifiScan() {
        if (supportImprove == 1) {
            return true;
        }
        if (supportImprove == 0) {
            return false;
        }
        if (oppoClient == null) {
            supportImprove = 0;
            return false;
        } else {
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "isSupportImproveWifiScan start.");
            }
            oppoClient.querySupport()
                    .addOnSuccessListener(new HideRunnable<Boolean>() {
                        @Override
                        public void onSuccess(Boolean b) {
                            supportImprove = b ? 1 : 0;

                            Logger3.record("HFW", "isSupportS:" + b + "," + supportImprove);
                        }
                    })
                    .addOnFailureListener(new FailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            supportImprove = 0;

                            Logger3.record("HFW", "isSupportF:0,1");
                            if (Logger3.isEnabled())
                                Logger3.debugException(TAG, "isSupportImproveWifiScan failed", e);
                        }
                    });
        }
        return false;
    }

    /**
     * Ignored while support is unknown or absent, so the history fills only once support is
     * confirmed.
     */
    public void addRecentLocation(LocationRecord3 locRecord) {
        if (!isSupportImproveWifiScan()) {
            return;
        }
        if (recentLocations.size() >= 10) {
            recentLocations.removeFirst();
        }
        recentLocations.addLast(locRecord);
    }

    public void setLocation(LocationFix location) {
        this.location = location;
    }

    public boolean isInAllowArea() {
        long currentTime = System.currentTimeMillis();
        // The answer is cached for 30 s; after that, the area list is refreshed (itself limited to
        // once per 5 minutes) and the position is checked again.
        if (Math.abs(currentTime - lastAreaCheckTime) < 30 * 1000) {
            return inAllowArea;
        }
        //update checking flag.
        lastAreaCheckTime = currentTime;

        //update area data.
        refreshAllowArea();

        //checking location.
        inAllowArea = isInAllowAreaByLocation();
        return inAllowArea;
    }

    /**
     * Uses whichever of the fix and the newest history record is newer; on equal timestamps the
     * coordinates stay 0, leaving only the city code to match.
     */
    public final boolean isInAllowAreaByLocation() {
        if (allAreaFlag)
            return true;
        if (location == null && recentLocations.isEmpty()) {
            return false;
        }
        LocationRecord3 loc = recentLocations.isEmpty() ? null : recentLocations.getLast();
        long t1 = (location == null ? 0 : location.getTime());
        long t2 = (loc == null ? 0 : loc.time);
        double lat = 0, lng = 0;
        if (t1 != 0 && t1 > t2) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        } else if (t2 != 0 && t2 > t1) {
            lat = loc.location.getLatitude();
            lng = loc.location.getLongitude();
        }

        String cityCode = (location != null ? location.getCityCode() : "");
        String city = "";
        // A city code of six or more characters also yields a parent code with its last three
        // characters set to 000, e.g. 110105 gives 110000, which city entries may also match.
        if (cityCode.length() >= 6) {
            city = cityCode.substring(0, cityCode.length() - 3) + "000";
        }
        // With zero latitude and no city code there is nothing to compare.
        if (BoolStrings.isZero(lat) && cityCode.isEmpty()) {
            return false;
        }

        for (AllowArea area : allowAreas) {
            if (!area.cityCode.isEmpty() && (area.cityCode.equals(cityCode) || area.cityCode.equals(city))) {
                return true;
            }
            if (BoolStrings.isZero(area.lat) || BoolStrings.isZero(area.lng)) {
                continue;
            }
            // A 0.5-degree box test skips far areas before the exact distance is computed.
            if ((Math.abs(lat - area.lat) > 0.5) || (Math.abs(lng - area.lng) > 0.5)) {
                continue;
            }
            double dist = GeoDistance.distance(lat, lng, area.lat, area.lng);
            if (dist <= area.radius) {
                return true;
            }
        }
        return false;
    }

    /**
     * 定时更新列表与开关
     */
    public final void refreshAllowArea() {
        // lastAreaFetchTime is set before fetching, so even a failed or empty fetch waits another
        // 5 minutes.
        long current = System.currentTimeMillis();
        if (Math.abs(current - lastAreaFetchTime) < 300 * 1000) {
            return;
        }
        lastAreaFetchTime = current;
        try {
            String val = ConfigManager.getInstance().getString("wifi_inc_freq_allow_area");
            if (Logger3.isEnabled())
                Logger3.info(TAG, "getAllowAreaFromCC:" +
                        (val == null ? "null" : val.isEmpty() ? "empty" : val));
            // An empty or missing value keeps the current list and flag.
            if (EmptyChecks.isEmptyString(val)) {
                return;
            }
            allAreaFlag = false;
            allowAreas.clear();
            // Accepted values are no_area, which clears everything; all_area, which allows
            // everywhere; city:A;B, which lists city codes; and anything else, read as
            // lat,lng,radius entries separated by semicolons.
            if ("no_area".equalsIgnoreCase(val)) {
                return;
            }
            if ("all_area".equalsIgnoreCase(val)) {
                allAreaFlag = true;
                return;
            }
            if (val.startsWith("city:")) {
                val = val.replace("city:", "");
                String[] items = val.split(";");
                for (String item : items) {
                    if (EmptyChecks.isEmptyString(item))
                        continue;
                    allowAreas.add(new AllowArea(item));
                }
                return;
            }

            String[] items = val.split(";");
            for (String item : items) {
                if (EmptyChecks.isEmptyString(item))
                    continue;
                String[] parts = item.split(",");
                // Entries with fewer than three fields are skipped; a number that fails to parse
                // ends the loop, keeping the entries already added.
                if (parts.length < 3) {
                    continue;
                }
                double lat = Double.parseDouble(parts[0]);
                double lng = Double.parseDouble(parts[1]);
                double r = Double.parseDouble(parts[2]);
                allowAreas.add(new AllowArea(lat, lng, r));
            }
        } catch (Throwable e) {
            if (Logger3.isEnabled())
                Logger3.error(TAG, "get cc area failed:" + e);
        }
    }

    public void setForceImprove(boolean forceImprove) {
        this.forceImprove = forceImprove;
    }

    /**
     * Clears scan, status, support and error state so support is queried again; currentInterval,
     * the daily count, location history and allowed areas are kept.
     */
    public void reset2() {
        lastRecordedError = 0;
        lastScanTime = 0;
        prevScanResults = null;
        lastScanResults = null;
        lastWifiInfo = null;
        scanStatus = -1;
        statusTime = 0;
        supportImprove = -1;
        lastScanStartTime = 0;
        forceImprove = false;
        Logger3.info(TAG, "reset()");
    }
}
