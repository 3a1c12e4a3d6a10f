/*
 * Holds the device, network and identifier state one engine uses, with plain setters and getters
 * that swap in defaults for empty or null values. The identifier getters for qimei, q16, q36,
 * oaid, openid and the channel values check a process-wide Globals cache first. On a miss they
 * read the LocationSDK shared preferences and write the result back into Globals. getAccessToken
 * and buildDeviceJson combine these identifiers into an MD5 token and a JSON string. Static
 * members are shared by every instance; instance fields belong to one engine.
 */
package app.scoring;

import android.text.TextUtils;

public class DeviceInfo {

    /**
     * Shared by all instances and true until setIsArm64 changes it; judgeCpuAbi computes a value
     * but does not write this field.
     */
    public static boolean isArm64 = true;


    /**
     * The engine state given at construction, fixed for the object's life.
     */
    public final EngineRunState listener;
    /**
     * Timeouts start at 2000 and 3000 and change only through their setters or by direct
     * assignment to these public fields.
     */
    public int connectTimeout = 2000;
    public int readTimeout = 3000;
    /**
     * The volatile fields can be written on one thread and read on another with the latest value
     * visible, without locking.
     */
    public volatile long lastLocationTime = 0;
    public volatile long cacheTime = 0;
    public volatile String status = "";
    public int retryCount = 0;
    public int failCount = 0;
    public int errorCount = 0;
    public boolean enableWifi = true;
    public boolean enableCell = true;
    public boolean enableGps = true;
    public boolean enabled = false;
    /**
     * Counts and modes start at -1 until a setter stores a real value.
     */
    public int wifiCount = -1;
    public int cellCount = -1;
    public int scanMode = -1;
    public int locationMode = -1;
    public String networkType = "UNKNOWN";
    public String qimei;
    public volatile long lastUpdateTime = 0;
    public String imei;
    public String mac;
    public String simOperator;
    public String networkOperator;
    public String qq;
    public String phoneNum;
    public long wifiScanInterval;
    public String accessToken;
    public int osVersion;
    public int sdkVersionCode;
    public String mapVersion;
    public String encryptedId;
    public String appKey;
    public String androidId;

    public boolean useCache = false;
    public boolean useNetwork = false;
    public boolean useWifi = false;
    public boolean useBluetooth = false;
    public long cacheTtl = 20000;
    public long maxWait = 30000;
    public LocationRecord3 sensorData;
    /**
     * The fields start non-null, but their getters still map null to "None" because the fields are
     * public and can be reassigned.
     */
    public String sdkVersion = "7.31.0.0";
    public String buildDate = "20250916";

    public String sdkFullVersion = "7.31.0.0";

    public boolean enableLog = true;

    public boolean enableTest = false;

    public DeviceInfo(EngineRunState cfgInstance) {
        this.listener = cfgInstance;
    }

    /**
     * Returns Globals.qimei when it is already non-empty. Otherwise it reads location_qimei_16
     * from the LocationSDK preferences and stores the result in Globals even when it is empty, so
     * an empty value is read from preferences again on the next call. An exception on either path
     * yields an empty string.
     */
    public static String getQimei() {
        String str = "";
        try {
            if (!Globals.qimei.equals("")) {
                if (Logger3.isEnabled()) {
                    Logger3.info("qimei dex", "qimei is set alread," + Globals.qimei);
                }
                return Globals.qimei;
            }
            String string = SharedPrefs.getString2("LocationSDK", "location_qimei_16", str);
            Globals.qimei = string;
            str = string;
            if (Logger3.isEnabled()) {
                Logger3.debug("getShoutuQimei dex", "getShoutuQimei: " + str);
            }
            return str;
        } catch (Exception e) {
            Logger3.error("AppStatus", "", e);
            return "";
        }
    }

    public void setAndroidId(String str) {
        this.androidId = str;
    }

    /**
     * Asks CpuInfo for the ABI and returns true only for exactly arm64-v8a. If the lookup throws,
     * the ABI stays empty and the result is false.
     */
    public static boolean judgeCpuAbi() {
        String b = "";
        try {
            b = CpuInfo.getInstance(AppContext.getContext()).getCpuAbi();
            if (Logger3.isEnabled()) {
                Logger3.debug("AppStatus", "CpuAbi is " + b);
            }
        } catch (Exception e) {
            Logger3.error("AppStatus", "judgeCpuAbi exception", e);
        }
        return "arm64-v8a".equals(b);
    }

    public static void setIsArm64(boolean z) {
        if (Logger3.isEnabled()) {
            Logger3.debug("AppStatus", "setIsArm64:" + z);
        }
        isArm64 = z;
    }

    public static boolean isArm64Flag() {
        return isArm64;
    }

    public String getQq() {
        return StringUtil.orEmpty(this.qq);
    }


    public String getSimOperator() {
        return this.simOperator;
    }


    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(long j) {
        this.lastUpdateTime = j;
    }

    /**
     * An empty or null imei is reported as the fixed string 0123456789ABCDEF, the same value
     * getDefaultId returns.
     */
    public String getImei() {
        return TextUtils.isEmpty(this.imei) ? "0123456789ABCDEF" : this.imei;
    }

    public void setImei(String str) {
        this.imei = str;
    }

    public String getPhoneNum() {
        return StringUtil.orEmpty(this.phoneNum);
    }

    public void setPhoneNum(String str) {
        this.phoneNum = str;
    }

    public String getSdkVersion() {
        String str = this.sdkVersion;
        return str == null ? "None" : str;
    }

    /**
     * A non-empty KEYQMAPVERSION preference takes precedence. The mapVersion field is returned
     * only when that preference is null or empty.
     */
    public String getKeyMapVersion() {
        String a = (String) PrefsUtil.get(PrefsUtil.getPrefs(), "KEYQMAPVERSION", "");
        return (a == null || a.length() <= 0) ? this.mapVersion : a;
    }

    public void setMapVersion(String str) {
        this.mapVersion = str;
    }

    public void setSimOperator(String str) {
        this.simOperator = str;
    }

    public long getWifiScanInterval() {

        return this.wifiScanInterval;

    }

    public int getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(int i) {
        locationMode = i;
    }

    public int getWifiCount() {
        return wifiCount;
    }

    public void setWifiCount(int i) {
        wifiCount = i;
    }

    public int getCellCount() {
        return cellCount;
    }

    public void setCellCount(int i) {
        cellCount = i;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public void setNetworkOperator(String str) {
        networkOperator = str;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int d) {
        readTimeout = d;
    }

    public void setQq(String str) {
        qq = str;
    }

    /**
     * Returns false for 0 and for -1, and true for ordinary positive or negative timestamps.
     */
    public boolean hasValidTime() {
        return lastLocationTime != -1 && Math.abs(lastLocationTime) > 0;
    }

    public long getLastLocationTime() {
        return lastLocationTime;
    }

    public void setLastLocationTime(long j) {
        lastLocationTime = j;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long j) {
        cacheTime = j;
    }

    public void setStatus(String str) {
        status = str;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean z) {
        enabled = z;
    }

    public String getNetworkTypeName() {
        return networkType;
    }

    public void setNetworkType(String str) {
        this.networkType = str;
    }

    public void setEnableWifi(boolean z) {
        enableWifi = z;
    }

    public void setEnableCell(boolean z) {
        enableCell = z;
    }

    public void setEnableGps(boolean z) {
        enableGps = z;
    }

    public LocationRecord3 getSensorData() {
        return sensorData;
    }

    public void setSensorData(LocationRecord3 locationRecord3) {
        sensorData = locationRecord3;
    }

    public int getScanMode() {
        return scanMode;
    }

    public void setScanMode(int i) {
        scanMode = i;
    }

    public void setWifiScanInterval(long j) {
        // Never stores less than the configured min_wifi_scan_interval. With a minimum of 10000, a
        // request of 5000 stores 10000 and a request of 20000 stores 20000.
        this.wifiScanInterval = Math.max(ConfigManager.getInstance().getLong("min_wifi_scan_interval"), j);
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int i) {
        connectTimeout = i;
    }

    public String getSdkFullVersion() {
        String str = this.sdkFullVersion;
        return str == null ? "None" : str;
    }

    public String getEncryptedId() {
        return StringUtil.orEmpty(this.encryptedId);
    }

    public void setEncryptedId(String str) {
        encryptedId = str;
    }

    public String getMac() {
        return StringUtil.orEmpty(this.mac);
    }

    public void setMac(String str) {
        mac = str;
    }

    public int getVersionCode() {
        return sdkVersionCode;
    }

    public void setVersionCode(int i) {
        sdkVersionCode = i;
    }

    public void setOsVersion(int i) {
        osVersion = i;
    }

    /**
     * Builds the token only while the field is empty and then keeps it, so later identifier
     * changes don't alter a token already built. q36 is preferred over q16, and the device id over
     * the hashed OAID. With q36 "abc", no device id and an OAID hash "h", the hashed input is
     * "abc_h". With no q value, the id part alone is hashed to MD5 hex.
     */
    public String getAccessToken() {
        if (TextUtils.isEmpty(this.accessToken)) {
            StringBuilder sb = new StringBuilder();
            String q36 = TextUtils.isEmpty(getQ36()) ? getQ16() : getQ36();
            String deviceId = TextUtils.isEmpty(getDeviceId()) ? getHashedOaid() : getDeviceId();
            if (TextUtils.isEmpty(q36)) {
                sb.append(deviceId);
            } else {
                sb.append(q36);
                sb.append("_");
                sb.append(deviceId);
            }
            this.accessToken = DataCodec.md5Hex(sb.toString());
        } else {
            Logger3.warn("AppStatus", "getAccessToken token is null");
        }
        return this.accessToken;
    }

    /** The host app's label, or "" before the engine has a context. */
    public String getAppName() {
        android.content.Context context = AppContext.get();
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String str) {
        appKey = str;
    }

    public String getBuildDate() {
        String str = buildDate;
        return str == null ? "None" : str;
    }

    public String getDeviceId() {

        // Returns empty when the encrypted id equals Globals.suppressedId; otherwise the id comes
        // from DeviceId.getId.
        return Globals.suppressedId.equals(getEncryptedId()) ? "" : DeviceId.getId();
    }

    public String getDefaultId() {
        return "0123456789ABCDEF";
    }

    public void setQimei(String str) {
        this.qimei = str;
    }

    public String getQimeiValue() {
        // Tries sources in order. First the instance qimei, unless it is empty or the fixed
        // default string. Then Globals.qimei. Then location_qimei_36, which is read only while
        // location_qimei_16 is empty. Last, getQimei, which reads location_qimei_16.
        if (!TextUtils.isEmpty(qimei) && !"0123456789ABCDEF".equals(qimei)) {
            return qimei;
        }
        if (!TextUtils.isEmpty(Globals.qimei)) {
            return Globals.qimei;
        }
        if (TextUtils.isEmpty(SharedPrefs.getString2("LocationSDK", "location_qimei_16", ""))) {
            String string = SharedPrefs.getString2("LocationSDK", "location_qimei_36", "");
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        }
        return getQimei();
    }

    public String getImeiValid() {
        // Returns androidId unless it is empty or contains the substring 0000, in which case the
        // fixed default string is returned.
        return (TextUtils.isEmpty(this.androidId) || this.androidId.contains("0000")) ? "0123456789ABCDEF" : this.androidId;
    }

    public String buildDeviceJson() {
        // Built by string concatenation. imei, imsi, mac and idfa are always written empty, idfv
        // is filled from the hashed OAID, and the other values come from their getters.
        String str = "{\"imei\":\"" + "" + "\"," + "\"imsi\":\"" + "" + "\"," + "\"phonenum\":" + "\"" + getPhoneNum() + "\",\"qq\":\"" + getQq() + "\",\"mac\":\"" + "" + "\",\"lid\":\"" + DeviceId.getLid() + "\"," + "\"qimei\":" + "\"" + getQimei() + "\",\"q16\":\"" + getQ16() + "\",\"q36\":\"" + getQ36() + "\",\"idfa\":\"" + "" + "\",\"idfv\":\"" + getHashedOaid() + "\",\"simOp\":" + "\"" + getSimOperator() + "\",\"networkOp\":" + "\"" + getNetworkOperator() + "\",\"openid\":" + "\"" + getOpenid() + "\"" + "}";
        if (Logger3.isEnabled()) {
            Logger3.debug("qImeiTest", "DeviceJson:" + str);
        }
        return str;
    }

    public static String getHashedOaid() {
        String oaid = getOaid();
        // An empty OAID stays empty; a non-empty one is digested through
        // DigestUtil2.digestMd5Sha256.
        return oaid.isEmpty() ? "" : DigestUtil2.digestMd5Sha256(oaid);
    }

    /**
     * Uses the same cache-then-preferences lookup as getQimei, on location_oaid. An exception
     * returns the value held at that point, which is empty when the preference read itself fails.
     */
    public static String getOaid() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(Globals.oaid)) {
                if (Logger3.isEnabled()) {
                    Logger3.info("oaid dex", "oaid is set alread," + Globals.oaid);
                }
                return Globals.oaid;
            }
            String string = SharedPrefs.getString2("LocationSDK", "location_oaid", str);
            Globals.oaid = string;
            str = string;
            return str;
        } catch (Exception e) {
            Logger3.error("AppStatus", "", e);
            return str;
        }
    }

    /**
     * Reads the same location_qimei_16 preference as getQimei but caches it in Globals.q16, so the
     * two caches fill independently.
     */
    public String getQ16() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(Globals.q16)) {
                if (Logger3.isEnabled()) {
                    Logger3.info("q16 dex", "q16 is set alread," + Globals.q16);
                }
                return Globals.q16;
            }
            String string = SharedPrefs.getString2("LocationSDK", "location_qimei_16", str);
            Globals.q16 = string;
            str = string;
            return str;
        } catch (Exception e) {
            Logger3.error("AppStatus", "", e);
            return str;
        }
    }

    /**
     * Reads location_qimei_36 into Globals.q36. An empty stored value does not count as cached and
     * is read again next time.
     */
    public String getQ36() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(Globals.q36)) {
                if (Logger3.isEnabled()) {
                    Logger3.info("q36 dex", "q36 is set alread," + Globals.q36);
                }
                return Globals.q36;
            }
            String string = SharedPrefs.getString2("LocationSDK", "location_qimei_36", str);
            Globals.q36 = string;
            str = string;
            return str;
        } catch (Exception e) {
            Logger3.error("AppStatus", "", e);
            return str;
        }
    }

    /**
     * Cache-then-preferences lookup for location_openid, which buildDeviceJson emits as openid.
     */
    public static String getOpenid() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(Globals.openid)) {
                if (Logger3.isEnabled()) {
                    Logger3.info("openid dex", "openid is set alread," + Globals.openid);
                }
                return Globals.openid;
            }
            String string = SharedPrefs.getString2("LocationSDK", "location_openid", str);
            Globals.openid = string;
            str = string;
            return str;
        } catch (Exception e) {
            Logger3.error("AppStatus", "", e);
            return str;
        }
    }

    /**
     * Same lookup for the channel id preference, cached in Globals.channelId.
     */
    public static String getChannelId() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(Globals.channelId)) {
                if (Logger3.isEnabled()) {
                    Logger3.info("channelId", "channelId is set already," + Globals.channelId);
                }
                return Globals.channelId;
            }
            String string = SharedPrefs.getString2("LocationSDK", "pangu_channel_id", str);
            Globals.channelId = string;
            str = string;
            return str;
        } catch (Exception e) {
            Logger3.error("AppStatus", "", e);
            return str;
        }
    }

    /**
     * Same lookup for the channel imei preference, cached in Globals.channelImei.
     */
    public static String getChannelImei() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(Globals.channelImei)) {
                if (Logger3.isEnabled()) {
                    Logger3.info("channelimei", "channelimei is set already," + Globals.channelImei);
                }
                return Globals.channelImei;
            }
            String string = SharedPrefs.getString2("LocationSDK", "pangu_channel_imei", str);
            Globals.channelImei = string;
            str = string;
            return str;
        } catch (Exception e) {
            Logger3.error("AppStatus", "", e);
            return str;
        }
    }
}
